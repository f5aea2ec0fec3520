/*
 * Feeds a media texture from a theme asset. The constructor builds the texture, registers this
 * object as its data source and installs it on the effect. When the texture needs data,
 * getFileDescriptor opens the asset through the context's resource loader and keeps the stream
 * open so the descriptor stays valid, and closeFileDescriptor releases it. Pause, resume and
 * destroy go straight to the texture.
 */
package com.welrovan.theme.effects;

import android.content.res.AssetFileDescriptor;

import com.cmcm.gl.engine.c3dengine.texture.media.MediaTexture;
import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.core.config.display.ScreenMetrics;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class AssetTextureSource extends ThemeEffect implements MediaTexture.DataSource {
   public static final String SCALE_TYPE_KEY = "scaleType";
   private MediaTexture texture;
   private String assetPath;
   private FileInputStream fileStream;

   public AssetTextureSource(ThemeContext context, float width, float height, String assetPath) {
      super(context);
      this.assetPath = assetPath;
      this.texture = new MediaTexture(width, height) {
         @Override
         public boolean elementVisible() {
            return true;
         }

         @Override
         public void onDrawStart() {
            super.onDrawStart();
            // A size of -1 by -1 means full screen: each time drawing starts, the texture is
            // resized to the current screen metrics, so it follows any change in them.
            if(width == -1.0F && height == -1.0F) {
               this.resize(ScreenMetrics.width, ScreenMetrics.height);
            }

         }
      };
      this.texture.setDataSource(this);
      this.setTexture(this.texture);
   }

   @Override
   public void resume() {
      this.texture.resume();
   }

   @Override
   public AssetFileDescriptor getAssetFileDescriptor() {
      // No asset descriptor is offered; data is supplied only through getFileDescriptor.
      return null;
   }

   @Override
   public void closeFileDescriptor() {
      if(this.fileStream != null) {
         try {
            this.fileStream.close();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Cleared even when close throws, so a later call does not try to close the same stream
         // again.
         this.fileStream = null;
      }

   }

   @Override
   public void pause() {
      this.texture.pause();
   }

   /**
    * Only a FileInputStream yields a descriptor. Any other stream type, which is closed, or an
    * open failure, returns null. A stream held from an earlier call is closed first; the new one
    * stays open until closeFileDescriptor or the next call.
    */
   @Override
   public FileDescriptor getFileDescriptor() {
      this.closeFileDescriptor();
      try {
         InputStream stream = this.context.getResourceLoader().openStream(this.assetPath);
         if(stream instanceof FileInputStream) {
            this.fileStream = (FileInputStream)stream;
            return this.fileStream.getFD();
         }
         if(stream != null) {
            stream.close();
         }
      } catch (Exception ignored) {
      }

      return null;
   }

   @Override
   public ParameterObject handleCommand(String name, ParameterObject... parameters) {
      return super.handleCommand(name, parameters);
   }

   public void applyConfig(Map<String, String> cfg) {
      // Only scaleType is read. Other keys are ignored, and when the key is absent the current
      // scale type stays.
      if(cfg.containsKey(SCALE_TYPE_KEY)) {
         this.texture.setScaleType(cfg.get(SCALE_TYPE_KEY));
      }

   }

   @Override
   public void destroy() {
      this.texture.destroy();
   }
}
