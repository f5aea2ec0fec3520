/*
 * Drives theme transition switches on screen, using a SwitchController as the effect's
 * configuration. On the first frame it starts the controller, then either lets a script's
 * onPreSwitch hook choose the switch or, when more than one source is registered, picks the
 * default entry. A switch chosen during that first frame is set directly, and later ones are
 * animated to. The shared ThemeSwitcher singleton holds the sources and the list of available
 * switches.
 */
package com.welrovan.theme.effects;

import com.welrovan.theme.core.ThemeContext;
import com.welrovan.theme.core.effects.transition.switcher.SwitchController;
import com.welrovan.theme.core.effects.transition.switcher.ThemeSwitcher;
import com.welrovan.theme.core.effects.transition.switcher.entry.DefaultSwitchEntry;
import com.welrovan.theme.core.effects.transition.switcher.entry.ThemeSwitchBase;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class ThemeSwitchScreen extends ThemeConfigurable {
   public static final String SRC_KEY = "src";
   public static final String PRE_SWITCH_KEY = "preSwitch";
   public static final String GET_TRANSFORMS_SIZE_KEY = "getTransformsSize";
   public static final int NO_SELECTION = -1;
   private boolean firstFrame = true;
   private final SwitchController controller;
   public ThemeSwitchScreen.PreSwitchCallback preSwitchCallback;

   public ThemeSwitchScreen(ThemeContext context) {
      super(context, new SwitchController());
      // The same object passed to super as the configuration, kept here under its concrete type.
      this.controller = (SwitchController)this.configuration;
      this.controller.setOwner(this);
   }

   public static ThemeSwitchScreen applyConfig(ThemeContext context, Map<String, String> cfg, ThemeSwitchScreen effect) {
      if(effect == null) {
         return effect;
      } else if(cfg == null) {
         return effect;
      } else {
         if(cfg.containsKey(SRC_KEY)) {
            // A comma-separated list; "a.png,b.png" gives two items. Items are not trimmed, so
            // spaces around commas stay part of each name.
            String[] resourceList = cfg.get(SRC_KEY).split(",");

            for(int i = 0; i < resourceList.length; ++i) {
               String resource = resourceList[i];
               resourceList[i] = context.getResourceLoader().resolve(resource);
            }

            // Written to the shared singleton, so every user of ThemeSwitcher sees these sources.
            ThemeSwitcher.getInstance().setSources(resourceList);
         }

         applyParameters(cfg, effect);
         return effect;
      }
   }

   @Override
   public void prepareFrame() {
      super.prepareFrame();
      // Runs once. firstFrame is cleared only after the switch is chosen, so switchToIndex and
      // refreshSwitch called here take their first-frame branches, setEntry and startSwitch.
      if(this.firstFrame) {
         this.controller.begin();
         if(this.preSwitchCallback != null) {
            this.preSwitchCallback.invoke();
            this.refreshSwitch();
         } else if(ThemeSwitcher.getInstance().getCount() > 1) {
            this.switchToIndex(NO_SELECTION);
            this.refreshSwitch();
         }

         this.firstFrame = false;
      }

      this.controller.onDrawStart();
   }

   public void refreshSwitch() {
      if(this.firstFrame) {
         this.controller.startSwitch();
      } else {
         this.controller.continueSwitch();
      }

   }

   @Override
   public ParameterObject handleCommand(String name, ParameterObject... parameters) {
      if(PRE_SWITCH_KEY.equals(name)) {
         this.switchToIndex((int)parameters[0].mFValue);
      } else if(GET_TRANSFORMS_SIZE_KEY.equals(name)) {
         // Answered here with the number of available switches and not passed to the superclass.
         return new ParameterObject(ThemeSwitcher.SWITCHES.length);
      }

      return super.handleCommand(name, parameters);
   }

   public void switchToIndex(int index) {
      ThemeSwitchBase transition;
      // NO_SELECTION picks a new default entry; any other index is looked up in ThemeSwitcher.
      if(index == NO_SELECTION) {
         transition = new DefaultSwitchEntry();
      } else {
         transition = ThemeSwitcher.getSwitch(index);
      }

      if(this.firstFrame) {
         this.controller.setEntry(transition);
      } else {
         this.controller.animateTo(transition);
      }

   }

   public void createPreSwitchCallback() {
      // The callback exists only if the script defines onPreSwitch, and it takes effect only if
      // created before the first frame, the only time prepareFrame checks it.
      if(this.scriptBridge.hasMethod(this.scriptObject, "onPreSwitch")) {
         this.preSwitchCallback = new ThemeSwitchScreen.PreSwitchCallback() {
            @Override
            public void invoke() {
               ThemeSwitchScreen.this.scriptBridge.invokeMethod(ThemeSwitchScreen.this.scriptOwner, ThemeSwitchScreen.this.scriptObject, "onPreSwitch");
            }
         };
      }

   }

   public abstract static class PreSwitchCallback {
      public abstract void invoke();
   }
}
