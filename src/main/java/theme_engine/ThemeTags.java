/*
 * Holds string constants for theme XML element names and attribute keys. These cover visual and
 * model elements, script control words, command elements, and a few app-level tags. ThemeXMLParser
 * compares these values against parser tag and attribute names. Whether a tag is treated as a
 * model is decided by ThemeConfig's model key set, not by which constant group it appears in.
 */
package theme_engine;

public interface ThemeTags {

     static final String TAG_WALLPAPER = "Wallpaper";

     /**
      * These element names are matched against class names: for a model tag, the parser loads the
      * class formed by the configured prefix plus the tag text.
      */
     static final String TAG_ROOT_GROUP = "RootGroup";
     static final String TAG_MODEL = "Model";
     static final String TAG_GROUP = "Group";
     static final String TAG_FOLDER = "Folder";
     static final String TAG_ICON = "Icon";
     static final String TAG_IMAGE = "Image";
     static final String TAG_IMAGE_WIPER = "ImageWiper";
     static final String TAG_IMAGE_SWITCH = "ImageSwitch";
     static final String TAG_PARALLAX_IMAGE = "ParallaxImage";
     static final String TAG_VIDEO = "Video";
     static final String TAG_TEXT = "Text";
     static final String TAG_ICON_TEXT = "IconText";
     static final String TAG_FRAME_IMAGE = "FrameImage";
     static final String TAG_SPHERE = "Sphere";
     static final String TAG_PARTICLE_EMITTER = "ParticleEmitter";
     static final String TAG_PATH = "Path";
     static final String TAG_ELEMENT_EFFECT_CORE = "ElementEffectCore";
     static final String TAG_EFFECT="Effect";
     static final String TAG_WATER_RIPPLE = "WaterRipple";
     static final String TAG_PHYSICS_WORLD = "PhysicsWorld";
     static final String TAG_PARTICLE_SPIRAL = "ParticleSpiral";
     static final String TAG_LIGHT_TAIL = "LightTail";
     static final String TAG_VALUE_INTERPOLATOR = "ValueInterpolator";
     static final String TAG_TIMER = "Timer";
     static final String TAG_DVALUE_INTERPOLATOR = "DValueInterpolator";
     static final String TAG_WAVE_INTERPOLATOR = "WaveInterpolator";
     static final String TAG_TIMING_ANIMATION = "TimingAnimation";
     static final String TAG_OBJECT_ANIMATOR_CONTAINER = "ObjectAnimatorContainer";
     static final String TAG_PARTICLE_LINES = "ParticleLines";
     static final String TAG_PARTICLE_TAIL = "ParticleTail";
     static final String TAG_PARTICLE_POINT = "ParticlePoint";
     static final String TAG_PARTICLE_2D = "Particle2D";


     /**
      * When the parser meets Script, it takes the current model's name as the owner name for the
      * functions that follow.
      */
     static final String TAG_SCRIPT = "Script";
     /**
      * GlobalVar is read through the name, type and value attributes and added to the script
      * engine as a global.
      */
     static final String TAG_GLOBAL_VAR = "GlobalVar";
     static final String TAG_CAMERA_PREVIEW = "CameraPreview";
     static final String TAG_VAR = "Var";
     static final String TAG_IF = "IF";
     static final String TAG_ELSE = "ELSE";
     static final String TAG_ELSEIF = "ELSEIF";
     static final String TAG_ENDIF = "ENDIF";
     static final String TAG_RETURN = "Return";

     //command
     static final String TAG_COMMAND = "Command";
     static final String TAG_CALL_METHOD = "CallMethod";
     static final String TAG_EXPERIMENT_CALL_METHOD = "ExperimentCallMethod";
     static final String TAG_CALL_FUNC = "CallFunc";
     static final String TAG_EXPERIMENT_VAR = "ExperimentVar";
     /**
      * The start of a Function resets the command list and reads its action and args attributes.
      * Its end tag registers the commands gathered in between.
      */
     static final String TAG_FUNCTION = "Function";
     static final String TAG_METHOD = "Method";
     static final String TAG_FLAG = "Flag";


     /**
      * Attribute keys: the parser reads action and args on Function, and name, type and value on
      * GlobalVar.
      */
     static final String KEY_ACTION = "action";
     static final String KEY_MODEL = "model";
     static final String KEY_TYPE = "type";
     static final String KEY_ARGS = "args";
     static final String KEY_TARGET = "target";
     static final String KEY_METHOD = "method";
     static final String KEY_MODEL_REF = "modelRef";
     static final String KEY_ARGS_TYPE = "argsType";
     static final String KEY_NAME = "name";
     static final String KEY_JUDGE = "judge";
     static final String KEY_VALUE = "value";

     static final String TAG_DEBUG_MODE_ON = "DEBUG_MODE_ON";
     static final String TAG_DEBUG_MODE_ON_CN = "DEBUG_MODE_ON_CN";

     static final String TAG_APP = "App";
     static final String TAG_THEME_BASIC_CONFIG = "ThemeBasicConfig";
     static final String TAG_ALL_APPS = "AllApps";
     static final String TAG_THEME = "Theme";
}
