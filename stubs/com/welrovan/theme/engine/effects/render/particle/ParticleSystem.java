// Stand-in for the theme engine's particle renderer, which no registry serves: it keeps every
// value it is given and counts what it is asked to do. It emits and draws nothing.
package com.welrovan.theme.engine.effects.render.particle;

import com.cmcm.gl.engine.c3dengine.primitives.Object3D;
import com.cmcm.gl.engine.color.GlColor;

import java.util.HashMap;
import java.util.Map;

public class ParticleSystem extends Object3D {
    public final String type;
    public final int objectId;
    /** Each setter's value under its property name, e.g. "maxParticles". */
    public final Map<String, Object> values = new HashMap<>();
    public int commits;
    public int emitterStarts;
    public int boosts;
    public int refreshes;

    public ParticleSystem(String type, int objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    private void keep(String name, Object value) {
        values.put(name, value);
    }

    public void commit() {
        commits++;
    }

    public void startEmitter() {
        emitterStarts++;
    }

    public void startBoosting() {
        boosts++;
    }

    public void refresh() {
        refreshes++;
    }

    public void killAllParticleItems(boolean removeFromList) {
        keep("killAllParticleItems", removeFromList);
    }

    public void setParticleEndColor(GlColor value) {
        keep("particleEndColor", value);
    }

    public void setMaxParticles(int value) {
        keep("maxParticles", value);
    }

    public void setGeneratorInterval(int value) {
        keep("generatorInterval", value);
    }

    public void setGeneratorPercentagePerFrame(float value) {
        keep("generatorPercentagePerFrame", value);
    }

    public void setParticleLifespan(int value) {
        keep("particleLifespan", value);
    }

    public void setParticleLifeVariance(float value) {
        keep("particleLifeVariance", value);
    }

    public void setParticleStartPositionXMin(float value) {
        keep("particleStartPositionXMin", value);
    }

    public void setParticleStartPositionXMax(float value) {
        keep("particleStartPositionXMax", value);
    }

    public void setParticleStartPositionYMin(float value) {
        keep("particleStartPositionYMin", value);
    }

    public void setParticleStartPositionYMax(float value) {
        keep("particleStartPositionYMax", value);
    }

    public void setParticleStartPositionZMin(float value) {
        keep("particleStartPositionZMin", value);
    }

    public void setParticleStartPositionZMax(float value) {
        keep("particleStartPositionZMax", value);
    }

    public void setParticleStartSpeedXMin(float value) {
        keep("particleStartSpeedXMin", value);
    }

    public void setParticleStartSpeedXMax(float value) {
        keep("particleStartSpeedXMax", value);
    }

    public void setParticleStartSpeedYMin(float value) {
        keep("particleStartSpeedYMin", value);
    }

    public void setParticleStartSpeedYMax(float value) {
        keep("particleStartSpeedYMax", value);
    }

    public void setParticleStartSpeedZMin(float value) {
        keep("particleStartSpeedZMin", value);
    }

    public void setParticleStartSpeedZMax(float value) {
        keep("particleStartSpeedZMax", value);
    }

    public void setParticleStartRotationMin(float value) {
        keep("particleStartRotationMin", value);
    }

    public void setParticleStartRotationMax(float value) {
        keep("particleStartRotationMax", value);
    }

    public void setParticleFadingInAnimationTime(int value) {
        keep("particleFadingInAnimationTime", value);
    }

    public void setParticleFadingOutAnimationTime(int value) {
        keep("particleFadingOutAnimationTime", value);
    }

    public void setParticleWidth(float value) {
        keep("particleWidth", value);
    }

    public void setParticleWidthVariance(float value) {
        keep("particleWidthVariance", value);
    }

    public void setParticleHeight(float value) {
        keep("particleHeight", value);
    }

    public void setParticleHeightVariance(float value) {
        keep("particleHeightVariance", value);
    }

    public void setIsParticleSquareSize(boolean value) {
        keep("isParticleSquareSize", value);
    }

    public void setIsParticleCrossFlip(boolean value) {
        keep("isParticleCrossFlip", value);
    }

    public void setParticleStartSizeScale(float value) {
        keep("particleStartSizeScale", value);
    }

    public void setParticleStartSizeScaleVariance(float value) {
        keep("particleStartSizeScaleVariance", value);
    }

    public void setParticleEndSizeScale(float value) {
        keep("particleEndSizeScale", value);
    }

    public void setParticleEndSizeScaleVariance(float value) {
        keep("particleEndSizeScaleVariance", value);
    }

    public void setParticleGravityX(float value) {
        keep("particleGravityX", value);
    }

    public void setParticleGravityY(float value) {
        keep("particleGravityY", value);
    }

    public void setParticleGravityZ(float value) {
        keep("particleGravityZ", value);
    }

    public void setParticleFloatingSpeedX(float value) {
        keep("particleFloatingSpeedX", value);
    }

    public void setParticleFloatingSpeedXVariance(float value) {
        keep("particleFloatingSpeedXVariance", value);
    }

    public void setParticleFloatingSpeedY(float value) {
        keep("particleFloatingSpeedY", value);
    }

    public void setParticleFloatingSpeedYVariance(float value) {
        keep("particleFloatingSpeedYVariance", value);
    }

    public void setParticleStartColor(GlColor value) {
        keep("particleStartColor", value);
    }

    public void setParticleStartAlphaMin(int value) {
        keep("particleStartAlphaMin", value);
    }

    public void setParticleStartAlphaMax(int value) {
        keep("particleStartAlphaMax", value);
    }

    public void setParticleType(String value) {
        keep("particleType", value);
    }

    public void setEmitterParticleCount(int value) {
        keep("emitterParticleCount", value);
    }

    public void setParticleAbsAngularSpeedX(float value) {
        keep("particleAbsAngularSpeedX", value);
    }

    public void setParticleAbsAngularSpeedY(float value) {
        keep("particleAbsAngularSpeedY", value);
    }

    public void setParticleAbsAngularSpeedZ(float value) {
        keep("particleAbsAngularSpeedZ", value);
    }

    public void setParticleAbsAngularSpeedXVariance(float value) {
        keep("particleAbsAngularSpeedXVariance", value);
    }

    public void setParticleAbsAngularSpeedYVariance(float value) {
        keep("particleAbsAngularSpeedYVariance", value);
    }

    public void setParticleAbsAngularSpeedZVariance(float value) {
        keep("particleAbsAngularSpeedZVariance", value);
    }

    public void setIsParticleDisappearedIfOutofScreen(boolean value) {
        keep("isParticleDisappearedIfOutofScreen", value);
    }

    public void setIsTextureDoubleSide(boolean value) {
        keep("isTextureDoubleSide", value);
    }
}
