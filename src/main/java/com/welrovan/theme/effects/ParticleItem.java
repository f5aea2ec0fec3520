/*
 * Wraps a particle system as a theme effect and lets it be configured in three ways: through typed
 * setters, from a string map of named properties, or by script method ids sent to invoke. Every
 * setter forwards its value unchanged to the ParticleSystem built in the constructor, which the
 * inherited content field also holds. fromMap applies the base ThemeEffect properties first, then
 * each particle key that is present, and finally calls commit once. invoke forwards at most one
 * setter or action and then always passes the same call on to ThemeEffect.invoke. draw and refresh
 * run the base behaviour before the particle system's own drawing or refresh.
 */
package com.welrovan.theme.effects;

import android.graphics.Color;

import java.util.Map;

import com.cmcm.gl.engine.color.GlColor;
import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.engine.effects.render.particle.ParticleSystem;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * The string constants at the end of the class are the contract with map data and scripts. The
 * SET_ names and action names are matched by invoke and the other names are keys read by fromMap,
 * so changing any value breaks existing data that uses the old text.
 */
public class ParticleItem extends ThemeEffect {

    /**
     * Typed view of the object the base class keeps in content. It is assigned once in the
     * constructor and never replaced, so draw, which goes through content, and the setters, which
     * go through this field, reach one system.
     */
    private final ParticleSystem particleSystem;
    
    /**
     * The particle system is built from type and objectId inside the super call because the base
     * constructor receives it as its content. The cast on the next line depends on the base
     * constructor storing that same object in content.
     */
    public ParticleItem(ThemeContext context,String type, int objectId) {
        super(context,new ParticleSystem(type, objectId));
        particleSystem = (ParticleSystem) content;
    }

    
    /**
     * Takes a ready GlColor. fromMap and invoke build it from color text with Color.parseColor,
     * which accepts forms such as #FF0000, #80FF0000 or a color name, and throws
     * IllegalArgumentException for text it does not recognise.
     */
    public void setParticleEndColor(GlColor color) {
        particleSystem.setParticleEndColor(color);
    }

    /**
     * From fromMap this int comes through Integer.parseInt, so map text such as 50.0 throws
     * NumberFormatException. From invoke the script's float is cast, so 50.9 becomes 50.
     */
    public void setMaxParticles(int maxParticles) {
        particleSystem.setMaxParticles(maxParticles);
    }

    /**
     * The same int rules as setMaxParticles apply: integer text only from the map, and truncation
     * of the float from a script.
     */
    public void setGeneratorInterval(int interval) {
        particleSystem.setGeneratorInterval(interval);
    }

    /**
     * Unlike the interval, this value stays a float on both the map path and the script path, so a
     * fraction such as 0.25 arrives intact.
     */
    public void setGeneratorPercentagePerFrame(
            float percentagePerFrame) {
        particleSystem.setGeneratorPercentagePerFrame(percentagePerFrame);
    }

    /**
     * An int on every path. A script value of -2.5 is cast toward zero and arrives as -2, not -3.
     */
    public void setParticleLifespan(int lifespan) {
        particleSystem.setParticleLifespan(lifespan);
    }


    /**
     * Float on both paths, so fractional variances from map text or a script are kept as given.
     */
    public void setParticleLifeVariance(
            float particleLifeVariance) {
        particleSystem.setParticleLifeVariance(particleLifeVariance);
    }


    /**
     * Start positions are set per axis as a separate min and a separate max. Nothing in this class
     * checks that min does not exceed max, and startEmitter later overwrites both the X and the Y
     * pair.
     */
    public void setParticleStartPositionXMin(float min) {
        particleSystem.setParticleStartPositionXMin(min);
    }


    public void setParticleStartPositionXMax(float max) {
        particleSystem.setParticleStartPositionXMax(max);
    }

    public void setParticleStartPositionYMin(float min) {
        particleSystem.setParticleStartPositionYMin(min);
    }

    public void setParticleStartPositionYMax(float max) {
        particleSystem.setParticleStartPositionYMax(max);
    }

    /**
     * The Z pair is never touched by startEmitter, so a configured Z range survives an emitter
     * start.
     */
    public void setParticleStartPositionZMin(float min) {
        particleSystem.setParticleStartPositionZMin(min);
    }

    public void setParticleStartPositionZMax(float max) {
        particleSystem.setParticleStartPositionZMax(max);
    }

    /**
     * Start speeds use the same per-axis min and max scheme as the start positions, each bound
     * forwarded on its own.
     */
    public void setParticleStartSpeedXMin(float min) {
        particleSystem.setParticleStartSpeedXMin(min);
    }


    public void setParticleStartSpeedXMax(float max) {
        particleSystem.setParticleStartSpeedXMax(max);
    }

    public void setParticleStartSpeedYMin(float min) {
        particleSystem.setParticleStartSpeedYMin(min);
    }

    public void setParticleStartSpeedYMax(float max) {
        particleSystem.setParticleStartSpeedYMax(max);
    }

    public void setParticleStartSpeedZMin(float min) {
        particleSystem.setParticleStartSpeedZMin(min);
    }

    public void setParticleStartSpeedZMax(float max) {
        particleSystem.setParticleStartSpeedZMax(max);
    }

    /**
     * Rotation has a single min and max pair rather than one per axis. Both bounds are plain
     * floats on every path.
     */
    public void setParticleStartRotationMin(float min) {
        particleSystem.setParticleStartRotationMin(min);
    }

    public void setParticleStartRotationMax(float max) {
        particleSystem.setParticleStartRotationMax(max);
    }

    /**
     * The parameter counts frames. Map text must be an integer, while a script float is truncated
     * toward zero.
     */
    public void setParticleFadingInAnimationTime(int frames) {
        particleSystem.setParticleFadingInAnimationTime(frames);
    }

    /**
     * Same int handling as the fade-in time; the two durations are set independently.
     */
    public void setParticleFadingOutAnimationTime(
            int frames) {
        particleSystem.setParticleFadingOutAnimationTime(frames);
    }

    /**
     * Width and height are set separately, each with its own variance.
     */
    public void setParticleWidth(float particleWidth) {
        particleSystem.setParticleWidth(particleWidth);
    }

    public void setParticleWidthVariance(
            float particleWidthVariance) {
        particleSystem.setParticleWidthVariance(particleWidthVariance);
    }

    public void setParticleHeight(float particleHeight) {
        particleSystem.setParticleHeight(particleHeight);
    }

    public void setParticleHeightVariance(
            float particleHeightVariance) {
        particleSystem.setParticleHeightVariance(particleHeightVariance);
    }

    /**
     * From fromMap this flag comes through Boolean.parseBoolean. Only the text true, ignoring
     * case, gives true; anything else, including yes or 1, gives false.
     */
    public void setIsParticleSquareSize(
            boolean isSquareSize) {
        particleSystem.setIsParticleSquareSize(isSquareSize);
    }

    /**
     * Boolean parsing follows the same rule as the square-size flag when the value comes from a
     * map.
     */
    public void setIsParticleCrossFlip(boolean isCrossFlip) {
        particleSystem.setIsParticleCrossFlip(isCrossFlip);
    }

    /**
     * Start and end size scales each carry their own variance and can be set in any combination;
     * none of them depends on another in this class.
     */
    public void setParticleStartSizeScale(
            float particleStartSizeScale) {
        particleSystem.setParticleStartSizeScale(particleStartSizeScale);
    }

    public void setParticleStartSizeScaleVariance(
            float particleStartSizeScaleVariance) {
        particleSystem.setParticleStartSizeScaleVariance(particleStartSizeScaleVariance);
    }

    public void setParticleEndSizeScale(
            float particleEndSizeScale) {
        particleSystem.setParticleEndSizeScale(particleEndSizeScale);
    }

    public void setParticleEndSizeScaleVariance(
            float endSizeScaleVariance) {
        particleSystem.setParticleEndSizeScaleVariance(endSizeScaleVariance);
    }

    /**
     * Gravity is set per axis and each component is forwarded on its own, so setting X leaves Y
     * and Z as they were.
     */
    public void setParticleGravityX(float gravityX) {
        particleSystem.setParticleGravityX(gravityX);
    }

    public void setParticleGravityY(float gravityY) {
        particleSystem.setParticleGravityY(gravityY);
    }

    public void setParticleGravityZ(float gravityZ) {
        particleSystem.setParticleGravityZ(gravityZ);
    }

    /**
     * Floating speed exists only for X and Y here, each with its own variance; there is no Z
     * setter or key.
     */
    public void setParticleFloatingSpeedX(
            float particleFloatingSpeedX) {
        particleSystem.setParticleFloatingSpeedX(particleFloatingSpeedX);
    }

    public void setParticleFloatingSpeedXVariance(
            float variance) {
        particleSystem.setParticleFloatingSpeedXVariance(variance);
    }

    public void setParticleFloatingSpeedY(
            float particleFloatingSpeedY) {
        particleSystem.setParticleFloatingSpeedY(particleFloatingSpeedY);
    }

    public void setParticleFloatingSpeedYVariance(
            float variance) {
        particleSystem.setParticleFloatingSpeedYVariance(variance);
    }


    /**
     * Same color path as the end color: map text or a script string is parsed with
     * Color.parseColor before it gets here.
     */
    public void setParticleStartColor(GlColor color) {
        particleSystem.setParticleStartColor(color);
    }

    /**
     * Alpha bounds are ints. Map text goes through Integer.parseInt, and a script float is
     * truncated, so 127.6 becomes 127.
     */
    public void setParticleStartAlphaMin(int min) {
        particleSystem.setParticleStartAlphaMin(min);
    }

    public void setParticleStartAlphaMax(int max) {
        particleSystem.setParticleStartAlphaMax(max);
    }

    /**
     * The string reaches the system unparsed from both the map and a script's string parameter. It
     * is separate from the type given to the constructor, which was fixed when the system was
     * built.
     */
    public void setParticleType(String type) {
        particleSystem.setParticleType(type);
    }

    /**
     * Collapses the X and Y start ranges to the single point (x, y) and then starts the emitter.
     * For example, startEmitter(120, 40) leaves the X min and max at 120 and the Y min and max at
     * 40. Any X or Y spread set earlier is lost. The ranges are written before the system's
     * startEmitter is called, so the system already holds the new point when it is told to start.
     */
    public void startEmitter(float x, float y) {
        particleSystem.setParticleStartPositionXMin(x);
        particleSystem.setParticleStartPositionXMax(x);
        particleSystem.setParticleStartPositionYMin(y);
        particleSystem.setParticleStartPositionYMax(y);
        particleSystem.startEmitter();
    }

    /**
     * Takes no arguments. invoke calls it without reading params, so an empty parameter array is
     * enough for this id.
     */
    public void startBoosting() {
        particleSystem.startBoosting();
    }

    /**
     * The map key for this value is emitterCount, not a name built from the setter. A script float
     * is truncated to int.
     */
    public void setEmitterParticleCount(int particleCount) {
        particleSystem.setEmitterParticleCount(particleCount);
    }

    /**
     * The flag is passed straight through. A script supplies it in the boolean slot of the first
     * parameter.
     */
    public void killAllParticleItems(boolean removeFromList) {
        particleSystem.killAllParticleItems(removeFromList);
    }

    /**
     * These angular speeds and their variances, like the out-of-screen and double-side flags
     * below, have no fromMap key. They can be set only through these methods or through invoke.
     */
    public void setParticleAbsAngularSpeedX(
            float particleAbsAngularSpeedX) {
        particleSystem.setParticleAbsAngularSpeedX(particleAbsAngularSpeedX);
    }

    public void setParticleAbsAngularSpeedY(
            float particleAbsAngularSpeedY) {
        particleSystem.setParticleAbsAngularSpeedY(particleAbsAngularSpeedY);
    }

    public void setParticleAbsAngularSpeedZ(
            float particleAbsAngularSpeedZ) {
        particleSystem.setParticleAbsAngularSpeedZ(particleAbsAngularSpeedZ);
    }

    /**
     * Each angular speed variance is set apart from its speed, one per axis.
     */
    public void setParticleAbsAngularSpeedXVariance(
            float variance) {
        particleSystem.setParticleAbsAngularSpeedXVariance(variance);
    }

    public void setParticleAbsAngularSpeedYVariance(
            float variance) {
        particleSystem.setParticleAbsAngularSpeedYVariance(variance);
    }

    public void setParticleAbsAngularSpeedZVariance(
            float variance) {
        particleSystem.setParticleAbsAngularSpeedZVariance(variance);
    }

    /**
     * There is no map key for this flag; scripts set it with the boolean slot of the first
     * parameter.
     */
    public void setIsParticleDisappearedIfOutofScreen(
            boolean isParticleDisappearedIfOutofScreen) {
        particleSystem.setIsParticleDisappearedIfOutofScreen(isParticleDisappearedIfOutofScreen);
    }

    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        particleSystem.setIsTextureDoubleSide(isTextureDoubleSide);
    }

    // Applies the properties set so far to the particle system.
    public void commit() {
        // Only fromMap calls this, once, after its last key. invoke and the individual setters
        // never call it.
        particleSystem.commit();
    }


    /**
     * A null item gives null. A null map returns the item unchanged, without calling commit.
     * Otherwise every key is optional and an absent key leaves that property as it was. A present
     * key with malformed text stops the method with the parser's exception, NumberFormatException
     * for numbers or IllegalArgumentException for colors. Keys handled before it have then already
     * been forwarded, and commit is not reached.
     */
    public static ParticleItem fromMap(Map<String, String> map,ParticleItem item){
        if (item == null)return null;
        if (map == null) return item;
        // Base properties are applied before any particle key. The result is cast back, so the
        // base version must return the same kind of object it was given.
        item = (ParticleItem) ThemeEffect.fromMap(map, item);

        // Colors are read as text and parsed with Color.parseColor; for example #FFFFFF becomes
        // opaque white.
        if (map.containsKey(PARTICLE_END_COLOR))
            item.setParticleEndColor(new GlColor(Color.parseColor(map.get(PARTICLE_END_COLOR))));
        // The key text differs from the setter name: the maximum count is read from particlesMax.
        if (map.containsKey(PARTICLES_MAX))
            item.setMaxParticles(Integer.parseInt(map.get(PARTICLES_MAX)));
        if (map.containsKey(GENERATOR_INTERVAL))
            item.setGeneratorInterval(Integer.parseInt(map.get(GENERATOR_INTERVAL)));
        if (map.containsKey(GENERATOR_PERCENTAGE_PER_FRAME))
            item.setGeneratorPercentagePerFrame(Float.parseFloat(map.get(GENERATOR_PERCENTAGE_PER_FRAME)));
        if (map.containsKey(PARTICLE_LIFESPAN))
            item.setParticleLifespan(Integer.parseInt(map.get(PARTICLE_LIFESPAN)));
        if (map.containsKey(PARTICLE_LIFE_VARIANCE))
            item.setParticleLifeVariance(Float.parseFloat(map.get(PARTICLE_LIFE_VARIANCE)));
        // Each bound has its own key, so a map can set only the min of a pair and leave the max as
        // it was.
        if (map.containsKey(PARTICLE_START_POSITION_X_MIN))
            item.setParticleStartPositionXMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MIN)));
        if (map.containsKey(PARTICLE_START_POSITION_X_MAX))
            item.setParticleStartPositionXMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_X_MAX)));
        if (map.containsKey(PARTICLE_START_POSITION_Y_MIN))
            item.setParticleStartPositionYMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MIN)));
        if (map.containsKey(PARTICLE_START_POSITION_Y_MAX))
            item.setParticleStartPositionYMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Y_MAX)));
        if (map.containsKey(PARTICLE_START_POSITION_Z_MIN))
            item.setParticleStartPositionZMin(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MIN)));
        if (map.containsKey(PARTICLE_START_POSITION_Z_MAX))
            item.setParticleStartPositionZMax(Float.parseFloat(map.get(PARTICLE_START_POSITION_Z_MAX)));
        if (map.containsKey(PARTICLE_START_SPEED_X_MIN))
            item.setParticleStartSpeedXMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MIN)));
        if (map.containsKey(PARTICLE_START_SPEED_X_MAX))
            item.setParticleStartSpeedXMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_X_MAX)));
        if (map.containsKey(PARTICLE_START_SPEED_Y_MIN))
            item.setParticleStartSpeedYMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MIN)));
        if (map.containsKey(PARTICLE_START_SPEED_Y_MAX))
            item.setParticleStartSpeedYMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Y_MAX)));
        if (map.containsKey(PARTICLE_START_SPEED_Z_MIN))
            item.setParticleStartSpeedZMin(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MIN)));
        if (map.containsKey(PARTICLE_START_SPEED_Z_MAX))
            item.setParticleStartSpeedZMax(Float.parseFloat(map.get(PARTICLE_START_SPEED_Z_MAX)));
        if (map.containsKey(PARTICLE_START_ROTATION_MIN))
            item.setParticleStartRotationMin(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MIN)));
        if (map.containsKey(PARTICLE_START_ROTATION_MAX))
            item.setParticleStartRotationMax(Float.parseFloat(map.get(PARTICLE_START_ROTATION_MAX)));
        // Fade times must be integer text; 12.0 throws here, even though a script can pass 12.0
        // through invoke.
        if (map.containsKey(PARTICLE_FADING_IN_ANIMATION_TIME))
            item.setParticleFadingInAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_IN_ANIMATION_TIME)));
        if (map.containsKey(PARTICLE_FADING_OUT_ANIMATION_TIME))
            item.setParticleFadingOutAnimationTime(Integer.parseInt(map.get(PARTICLE_FADING_OUT_ANIMATION_TIME)));
        if (map.containsKey(PARTICLE_WIDTH))
            item.setParticleWidth(Float.parseFloat(map.get(PARTICLE_WIDTH)));
        if (map.containsKey(PARTICLE_WIDTH_VARIANCE))
            item.setParticleWidthVariance(Float.parseFloat(map.get(PARTICLE_WIDTH_VARIANCE)));
        if (map.containsKey(PARTICLE_HEIGHT))
            item.setParticleHeight(Float.parseFloat(map.get(PARTICLE_HEIGHT)));
        if (map.containsKey(PARTICLE_HEIGHT_VARIANCE))
            item.setParticleHeightVariance(Float.parseFloat(map.get(PARTICLE_HEIGHT_VARIANCE)));
        // Boolean keys never throw: unrecognised text simply becomes false.
        if (map.containsKey(IS_PARTICLE_SQUARE_SIZE))
            item.setIsParticleSquareSize(Boolean.parseBoolean(map.get(IS_PARTICLE_SQUARE_SIZE)));
        if (map.containsKey(IS_PARTICLE_CROSS_FLIP))
            item.setIsParticleCrossFlip(Boolean.parseBoolean(map.get(IS_PARTICLE_CROSS_FLIP)));
        if (map.containsKey(PARTICLE_START_SIZE_SCALE))
            item.setParticleStartSizeScale(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE)));
        if (map.containsKey(PARTICLE_START_SIZE_SCALE_VARIANCE))
            item.setParticleStartSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_START_SIZE_SCALE_VARIANCE)));
        if (map.containsKey(PARTICLE_END_SIZE_SCALE))
            item.setParticleEndSizeScale(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE)));
        if (map.containsKey(PARTICLE_END_SIZE_SCALE_VARIANCE))
            item.setParticleEndSizeScaleVariance(Float.parseFloat(map.get(PARTICLE_END_SIZE_SCALE_VARIANCE)));
        if (map.containsKey(PARTICLE_GRAVITY_X))
            item.setParticleGravityX(Float.parseFloat(map.get(PARTICLE_GRAVITY_X)));
        if (map.containsKey(PARTICLE_GRAVITY_Y))
            item.setParticleGravityY(Float.parseFloat(map.get(PARTICLE_GRAVITY_Y)));
        if (map.containsKey(PARTICLE_GRAVITY_Z))
            item.setParticleGravityZ(Float.parseFloat(map.get(PARTICLE_GRAVITY_Z)));
        if (map.containsKey(PARTICLE_FLOATING_SPEED_X))
            item.setParticleFloatingSpeedX(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_X)));
        if (map.containsKey(PARTICLE_FLOATING_SPEED_X_VARIANCE))
            item.setParticleFloatingSpeedXVariance(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_X_VARIANCE)));
        if (map.containsKey(PARTICLE_FLOATING_SPEED_Y))
            item.setParticleFloatingSpeedY(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y)));
        if (map.containsKey(PARTICLE_FLOATING_SPEED_Y_VARIANCE))
            item.setParticleFloatingSpeedYVariance(Float.parseFloat(map.get(PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
        // Uses the same color parsing as the end color near the top of this method.
        if (map.containsKey(PARTICLE_START_COLOR))
            item.setParticleStartColor(new GlColor(Color.parseColor(map.get(PARTICLE_START_COLOR))));
        if (map.containsKey(PARTICLE_START_ALPHA_MIN))
            item.setParticleStartAlphaMin(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MIN)));
        if (map.containsKey(PARTICLE_START_ALPHA_MAX))
            item.setParticleStartAlphaMax(Integer.parseInt(map.get(PARTICLE_START_ALPHA_MAX)));
        // The raw string is forwarded without any parsing or trimming.
        if (map.containsKey(PARTICLE_TYPE))
            item.setParticleType(map.get(PARTICLE_TYPE));
        if (map.containsKey(EMITTER_COUNT))
            item.setEmitterParticleCount(Integer.parseInt(map.get(EMITTER_COUNT)));
        // Commit runs only on this path, after every present key has been forwarded.
        item.commit();
        return item;
    }

    /**
     * Compares methodId with each constant in turn. The constants are all distinct, so at most one
     * branch runs, and an unknown id does nothing here. Matched or not, the call then goes to
     * ThemeEffect.invoke with the same id and parameters, and that result is returned. No branch
     * calls commit.
     */
    @Override
    public ParameterObject invoke(String methodId, ParameterObject... params) {
        if (SET_PARTICLE_END_COLOR.equals(methodId)) {
            // Color ids read the string slot of the first parameter and parse it as fromMap does.
            setParticleEndColor(new GlColor(Color.parseColor(params[0].mSValue)));
        } else if (SET_MAX_PARTICLES.equals(methodId)) {
            // Integer properties come from the float slot and are cast, which truncates toward
            // zero: 7.9 becomes 7 and -7.9 becomes -7. By Java's rules NaN becomes 0, and values
            // outside the int range clamp to its limits.
            setMaxParticles((int)params[0].mFValue);
        } else if (SET_GENERATOR_INTERVAL.equals(methodId)) {
            setGeneratorInterval((int)params[0].mFValue);
        } else if (SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(methodId)) {
            // Float properties use the float slot directly, with no conversion.
            setGeneratorPercentagePerFrame(params[0].mFValue);
        } else if (SET_PARTICLE_LIFESPAN.equals(methodId)) {
            setParticleLifespan((int)params[0].mFValue);
        } else if (SET_PARTICLE_LIFE_VARIANCE.equals(methodId)) {
            setParticleLifeVariance(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MIN.equals(methodId)) {
            // Every setter branch reads params[0], so sending one of these ids with no parameters
            // throws ArrayIndexOutOfBoundsException before the base invoke is reached.
            setParticleStartPositionXMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_X_MAX.equals(methodId)) {
            setParticleStartPositionXMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MIN.equals(methodId)) {
            setParticleStartPositionYMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Y_MAX.equals(methodId)) {
            setParticleStartPositionYMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MIN.equals(methodId)) {
            setParticleStartPositionZMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_POSITION_Z_MAX.equals(methodId)) {
            setParticleStartPositionZMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MIN.equals(methodId)) {
            setParticleStartSpeedXMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_X_MAX.equals(methodId)) {
            setParticleStartSpeedXMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MIN.equals(methodId)) {
            setParticleStartSpeedYMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Y_MAX.equals(methodId)) {
            setParticleStartSpeedYMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MIN.equals(methodId)) {
            setParticleStartSpeedZMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_SPEED_Z_MAX.equals(methodId)) {
            setParticleStartSpeedZMax(params[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MIN.equals(methodId)) {
            setParticleStartRotationMin(params[0].mFValue);
        } else if (SET_PARTICLE_START_ROTATION_MAX.equals(methodId)) {
            setParticleStartRotationMax(params[0].mFValue);
        } else if (SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(methodId)) {
            setParticleFadingInAnimationTime((int)params[0].mFValue);
        } else if (SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(methodId)) {
            setParticleFadingOutAnimationTime((int)params[0].mFValue);
        } else if (SET_PARTICLE_WIDTH.equals(methodId)) {
            setParticleWidth(params[0].mFValue);
        } else if (SET_PARTICLE_WIDTH_VARIANCE.equals(methodId)) {
            setParticleWidthVariance(params[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT.equals(methodId)) {
            setParticleHeight(params[0].mFValue);
        } else if (SET_PARTICLE_HEIGHT_VARIANCE.equals(methodId)) {
            setParticleHeightVariance(params[0].mFValue);
        } else if (SET_IS_PARTICLE_SQUARE_SIZE.equals(methodId)) {
            // Boolean properties read the boolean slot, not the float or string slot of the
            // parameter.
            setIsParticleSquareSize(params[0].mBValue);
        } else if (SET_IS_PARTICLE_CROSS_FLIP.equals(methodId)) {
            setIsParticleCrossFlip(params[0].mBValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE.equals(methodId)) {
            setParticleStartSizeScale(params[0].mFValue);
        } else if (SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(methodId)) {
            setParticleStartSizeScaleVariance(params[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE.equals(methodId)) {
            setParticleEndSizeScale(params[0].mFValue);
        } else if (SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(methodId)) {
            setParticleEndSizeScaleVariance(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_X.equals(methodId)) {
            setParticleGravityX(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Y.equals(methodId)) {
            setParticleGravityY(params[0].mFValue);
        } else if (SET_PARTICLE_GRAVITY_Z.equals(methodId)) {
            setParticleGravityZ(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X.equals(methodId)) {
            setParticleFloatingSpeedX(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(methodId)) {
            setParticleFloatingSpeedXVariance(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y.equals(methodId)) {
            setParticleFloatingSpeedY(params[0].mFValue);
        } else if (SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(methodId)) {
            setParticleFloatingSpeedYVariance(params[0].mFValue);
        } else if (SET_PARTICLE_START_COLOR.equals(methodId)) {
            setParticleStartColor(new GlColor(Color.parseColor(params[0].mSValue)));
        } else if (SET_PARTICLE_TYPE.equals(methodId)) {
            // The type comes from the string slot and is not parsed.
            setParticleType(params[0].mSValue);
        } else if (START_EMITTER.equals(methodId)) {
            // Reads two parameters, x first and y second, so this id needs at least two.
            startEmitter(params[0].mFValue, params[1].mFValue);
        } else if (START_BOOSTING.equals(methodId)) {
            // Reads no parameters.
            startBoosting();
        } else if (SET_EMITTER_PARTICLE_COUNT.equals(methodId)) {
            setEmitterParticleCount((int)params[0].mFValue);
        } else if (KILL_ALL_PARTICLE_ITEMS.equals(methodId)) {
            // The removal flag comes from the boolean slot of the first parameter.
            killAllParticleItems(params[0].mBValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(methodId)) {
            setParticleAbsAngularSpeedX(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(methodId)) {
            setParticleAbsAngularSpeedY(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(methodId)) {
            setParticleAbsAngularSpeedZ(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(methodId)) {
            setParticleAbsAngularSpeedXVariance(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(methodId)) {
            setParticleAbsAngularSpeedYVariance(params[0].mFValue);
        } else if (SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(methodId)) {
            setParticleAbsAngularSpeedZVariance(params[0].mFValue);
        } else if (SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN.equals(methodId)) {
            setIsParticleDisappearedIfOutofScreen(params[0].mBValue);
        } else if (SET_IS_TEXTURE_DOUBLE_SIDE.equals(methodId)) {
            setIsTextureDoubleSide(params[0].mBValue);
        } else if (SET_PARTICLE_START_ALPHA_MIN.equals(methodId)) {
            // Alpha bounds are truncated from the float slot like the other int properties.
            setParticleStartAlphaMin((int)params[0].mFValue);
        } else if (SET_PARTICLE_START_ALPHA_MAX.equals(methodId)) {
            setParticleStartAlphaMax((int)params[0].mFValue);
        }
        // Reached after every branch, including when nothing matched, so ids that the base class
        // handles keep working here.
        return super.invoke(methodId, params);
    }


    /**
     * Base drawing runs first, and the particles are dispatched afterwards through content, the
     * same object as particleSystem.
     */
    @Override
    public void draw() {
        super.draw();
        content.dispatchDraw();
    }

    /**
     * The base refresh runs before the particle system's own refresh.
     */
    @Override
    public void refresh() {
        super.refresh();
        particleSystem.refresh();
    }
    
    public static final String TYPE = "type";
    /**
     * Each SET_ name is a method id accepted by invoke, and the name after it is the key read by
     * fromMap. Both are matched exactly, case included.
     */
    public static final String SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String PARTICLE_END_COLOR = "particleEndColor";
    /**
     * The map key here is particlesMax, while the method id follows the setter name.
     */
    public static final String SET_MAX_PARTICLES = "setMaxParticles";
    public static final String PARTICLES_MAX = "particlesMax";
    public static final String SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String GENERATOR_INTERVAL = "generatorInterval";
    public static final String SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    public static final String SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String PARTICLE_LIFESPAN = "particleLifespan";
    public static final String SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    public static final String SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    public static final String SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    public static final String SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    public static final String SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    public static final String SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String PARTICLE_WIDTH = "particleWidth";
    public static final String SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String PARTICLE_HEIGHT = "particleHeight";
    public static final String SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    public static final String SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    public static final String IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    public static final String SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    public static final String SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String PARTICLE_GRAVITY_Z = "particleGravityZ";
    public static final String SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String PARTICLE_FLOATING_SPEED_X_VARIANCE = "particleFloatingSpeedXVariance";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    public static final String SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    public static final String SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String PARTICLE_START_COLOR = "particleStartColor";
    public static final String SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    public static final String SET_PARTICLE_TYPE = "setParticleType";
    public static final String PARTICLE_TYPE = "particleType";
    /**
     * An action id with no map key; it needs two float parameters.
     */
    public static final String START_EMITTER = "startEmitter";

    /**
     * An action id that needs no parameters.
     */
    public static final String START_BOOSTING = "startBoosting";

    public static final String SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    /**
     * This map key does not follow the setter's name.
     */
    public static final String EMITTER_COUNT = "emitterCount";

    /**
     * An action id whose only parameter is a boolean.
     */
    public static final String KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";

    /**
     * Method ids with no matching map keys; these values are set only through invoke or the
     * setters.
     */
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";

    /**
     * The id's text keeps the setter's spelling, so scripts must send it exactly like this.
     */
    public static final String SET_IS_PARTICLE_DISAPPEARED_IF_OUT_OF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";


  
}
