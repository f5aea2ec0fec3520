/*
 * Draws a ribbon that trails a point orbiting the origin. Each frame, prepareFrame places a point
 * at distance radius along z, rotates it by the current angles about x and then about z, and
 * passes it to RibbonMesh. The mesh puts its head row at that point and lets each later row ease
 * toward the row in front of it. The angles change only when step runs; script commands set the
 * radius, speeds and angle offset through handleCommand.
 */
package com.welrovan.theme.effects;

import com.cmcm.gl.engine.c3dengine.primitives.Plane;
import com.cmcm.gl.engine.math.Vector3;
import com.welrovan.theme.core.ThemeContext;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class OrbitEffect extends ThemeEffect {
   public static final String RADIUS_KEY = "radius";
   public static final String STEP_KEY = "step";
   public static final String ANGLE_OFFSET_KEY = "angleOffset";
   public static final String SPEED_X_KEY = "speedX";
   public static final String SPEED_Z_KEY = "speedZ";
   private float radius;
   private Vector3 tempVertex = new Vector3();
   /**
    * Equal to pi/180. setSpeedX and setSpeedZ take degrees per step and store radians, so 10
    * becomes about 0.1745.
    */
   private double DEG_TO_RAD = 0.017453292519943295D;
   private double angleX;
   private double angleZ;
   /**
    * These start values are not converted from degrees, so until setSpeedX or setSpeedZ runs, each
    * step adds 10 to each angle exactly as written.
    */
   public double speedX = 10.0D;
   public double speedZ = 10.0D;

   public OrbitEffect(ThemeContext context, float radius, String name) {
      super(context, new OrbitEffect.RibbonMesh());
      this.setName(name);
      this.radius = radius;
   }

   public static OrbitEffect applyParameters(Map<String, String> parameters, OrbitEffect effect) {
      if(effect == null) {
         return effect;
      } else if(parameters == null) {
         return effect;
      } else {
         // Returns the effect unchanged when it or the map is null; otherwise the shared
         // ThemeConfigurable routine applies the map.
         ThemeConfigurable.applyParameters(parameters, effect);
         return effect;
      }
   }

   @Override
   public void prepareFrame() {
      this.tempVertex.x = 0.0F;
      this.tempVertex.y = 0.0F;
      this.tempVertex.z = this.radius;
      // The x rotation comes before the z rotation; reversing the order would put the point at a
      // different place on the sphere.
      this.tempVertex.rotateX((float)this.angleX);
      this.tempVertex.rotateZ((float)this.angleZ);
      ((OrbitEffect.RibbonMesh)this.getMesh()).updateVertices(this.tempVertex, this.angleX, this.angleZ);
   }

   public void setSpeedZ(float speedZ) {
      this.speedZ = speedZ * this.DEG_TO_RAD;
   }

   public void step() {
      this.angleX += this.speedX;
      this.angleZ += this.speedZ;
   }

   @Override
   public ParameterObject handleCommand(String name, ParameterObject... parameters) {
      if(RADIUS_KEY.equals(name)) {
         // Each named command reads only the first parameter's float, so it needs at least one
         // parameter.
         this.setRadius(parameters[0].mFValue);
      } else if(STEP_KEY.equals(name)) {
         this.step();
      } else if(ANGLE_OFFSET_KEY.equals(name)) {
         this.setAngleOffset(parameters[0].mFValue);
      } else if(SPEED_X_KEY.equals(name)) {
         this.setSpeedX(parameters[0].mFValue);
      } else if(SPEED_Z_KEY.equals(name)) {
         this.setSpeedZ(parameters[0].mFValue);
      }

      // Every command, whether or not it was handled above, still reaches the superclass, and the
      // superclass result is returned.
      return super.handleCommand(name, parameters);
   }

   public void setSpeedX(float speedX) {
      this.speedX = speedX * this.DEG_TO_RAD;
   }

   public void setAngleOffset(float angleOffset) {
      // Both angles become the offset times speedZ. For example, offset 2 with speedZ 0.1745 sets
      // each angle to about 0.349, so effects with different offsets start at different points on
      // the same path.
      this.angleX = (float)(angleOffset * this.speedZ);
      this.angleZ = (float)(angleOffset * this.speedZ);
   }

   public void setRadius(float r) {
      this.radius = r;
   }

   public static class RibbonMesh extends Plane {
      private static final int SEGMENTS = 8;
      private Vector3 tempVertex = new Vector3();
      private int vertexCount;
      private ArrayList<Vector3> vertices;
      private float[] vertexData;
      private float rowStep;
      private float halfWidth;
      private float width;
      private float height;
      private final float smoothing = 0.12F;

      public RibbonMesh() {
         super(200.0F, 200.0F, 1, SEGMENTS);
         this.useVBO(false);
         // Sized for 18 vertices of 3 floats each, the 9 rows of 2 that resetVertices and
         // updateVertices index.
         this.vertexData = new float[54];
         this.vertices = new ArrayList<>();
         this.width = com.cmcm.gl.engine.c3dengine.util.SizeUtils.scale(40.0F);
         this.height = com.cmcm.gl.engine.c3dengine.util.SizeUtils.scale(40.0F);
         this.halfWidth = this.width / 2.0F;
         // Eight row gaps: if the scaled height is 40, each gap is 5 and the rows run from y 0
         // down to -40.
         this.rowStep = this.height / SEGMENTS;
         this.flipVerticalUV();
         // One Vector3 is created for each point of the plane, so the vertices list mirrors the
         // plane's own point list.
         this.vertexCount = this.points().size();

         for(int i = 0; i < this.vertexCount; ++i) {
            this.vertices.add(new Vector3());
         }

         this.resetVertices();
      }

      // Writes x and y of every vertex into the point buffer; z is not written.
      private void uploadVertices() {
         for(int i = 0; i < this.vertices.size(); ++i) {
            Vector3 v = this.vertices.get(i);
            int j = i * 3;
            this.vertexData[j] = v.x;
            this.vertexData[j + 1] = v.y;
         }

         ((Buffer)this.points().buffer()).position(0);
         // The buffer is rewound first so the array overwrites it from the first point.
         this.points().buffer().put(this.vertexData);
      }

      private void resetVertices() {
         float y = 0.0F;

         // Lays out 9 flat rows, the left vertex at -halfWidth and the right at +halfWidth, each
         // row one rowStep below the last.
         for(int i = 0; i < 9; ++i) {
            Vector3 v = this.vertices.get(i * 2);
            v.x = -this.halfWidth;
            v.y = y;
            Vector3 vRight = this.vertices.get(i * 2 + 1);
            vRight.x = this.halfWidth;
            vRight.y = y;
            y -= this.rowStep;
         }

         this.uploadVertices();
      }

      public void updateVertices(Vector3 base, double angleX, double angleZ) {
         Vector3 v1 = this.vertices.get(0);
         // The head row's two edge points are rotated about z only, then moved to the orbiting
         // base point.
         this.tempVertex.reset();
         this.tempVertex.x = -this.halfWidth;
         this.tempVertex.rotateZ((float)angleZ);
         v1.x = this.tempVertex.x + base.x;
         v1.y = this.tempVertex.y + base.y;
         v1.z = this.tempVertex.z + base.z;
         Vector3 v2 = this.vertices.get(1);
         this.tempVertex.reset();
         this.tempVertex.x = this.halfWidth;
         this.tempVertex.rotateZ((float)angleZ);
         v2.x = this.tempVertex.x + base.x;
         v2.y = this.tempVertex.y + base.y;
         v2.z = this.tempVertex.z + base.z;

         // Each following row eases toward the row before it, leaving a trail behind the head.
         for(int i = 1; i < 9; ++i) {
            Vector3 vCur1 = this.vertices.get(i * 2);
            Vector3 vCur2 = this.vertices.get(i * 2 + 1);
            Vector3 vPrev1 = this.vertices.get((i - 1) * 2);
            Vector3 vPrev2 = this.vertices.get((i - 1) * 2 + 1);
            // With smoothing 0.12, a row that is 10 units behind the row ahead closes 1.2 of that
            // gap this frame, so the tail lags more the further back it is.
            vCur1.x += (vPrev1.x - vCur1.x) * this.smoothing;
            vCur1.y += (vPrev1.y - vCur1.y) * this.smoothing;
            vCur1.z += (vPrev1.z - vCur1.z) * this.smoothing;
            vCur2.x += (vPrev2.x - vCur2.x) * this.smoothing;
            vCur2.y += (vPrev2.y - vCur2.y) * this.smoothing;
            vCur2.z += (vPrev2.z - vCur2.z) * this.smoothing;
         }

         this.uploadVertices();
      }

   }
}
