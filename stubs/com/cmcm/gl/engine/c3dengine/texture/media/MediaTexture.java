// Stand-in for the 3D GL engine's media texture, which no registry serves: it keeps its size,
// scale type and data source, takes the source's descriptor on resume and closes it on destroy. It
// decodes and draws nothing.
package com.cmcm.gl.engine.c3dengine.texture.media;

import android.content.res.AssetFileDescriptor;

import java.io.FileDescriptor;

public class MediaTexture {
    public interface DataSource {
        AssetFileDescriptor getAssetFileDescriptor();

        void closeFileDescriptor();

        FileDescriptor getFileDescriptor();
    }

    // Private, so that a subclass's width and height are what it was built with.
    private float width;
    private float height;
    private DataSource dataSource;
    public String scaleType;
    public FileDescriptor fileDescriptor;

    public MediaTexture(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean elementVisible() {
        return false;
    }

    public void onDrawStart() {
    }

    public void resize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void resume() {
        fileDescriptor = dataSource.getFileDescriptor();
    }

    public void pause() {
    }

    public void destroy() {
        dataSource.closeFileDescriptor();
    }
}
