/*
 * Mutable triple of x, y and z stored as strings rather than numbers; the no-argument constructor
 * leaves all three null, and any parsing is left to callers.
 */
package com.welrovan.theme.config;

public class Vertex {
   private String x;
   private String y;
   private String z;

   public Vertex() {
   }

   public Vertex(String x, String y, String z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public String getY() {
      return this.y;
   }

   public void setY(String y) {
      this.y = y;
   }

   public String getX() {
      return this.x;
   }

   public void setX(String x) {
      this.x = x;
   }

   public String getZ() {
      return this.z;
   }

   public void setZ(String z) {
      this.z = z;
   }
}
