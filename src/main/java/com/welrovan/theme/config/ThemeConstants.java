/*
 * Holds the fixed string keys and small integer codes that theme code uses to look up settings,
 * layout entries, weather states, menu items, switches, textures and DIY settings, grouped by area
 * into nested interfaces. Nothing here has state or logic. Every value is a compile-time constant,
 * so classes that reference one get the value inlined when they are compiled and must be
 * recompiled if a value changes.
 */
package com.welrovan.theme.config;

public class ThemeConstants {
    /**
     * Each value here is the upper-case text of its own constant name. Lookups match the string,
     * not the Java name, so renaming a constant is harmless but editing its string is not.
     */
    public static final String NO_ICON_GROUP_KEY = "NO_ICON_GROUP";
    public static final String PACKAGE_NAME_KEY = "PACKAGE_NAME";
    public static final String EXIT_AFTER_APPLY_THEME_KEY = "EXIT_AFTER_APPLY_THEME";
    public static final String DONOT_SHOW_LAUNCHER_KEY = "DONOT_SHOW_LAUNCHER";
    public static final String FROM_DIY_THEME_KEY = "FROM_DIY_THEME";
    /**
     * Not interchangeable with DiyKeys.IS_USING_ONLINE_WALLPAPER, whose string differs in case and
     * spelling.
     */
    public static final String IS_USING_ONLINE_WALLPAPER_KEY = "IS_USING_ONLINE_WALLPAPER";
    /**
     * A full package name kept in one place so every reference uses the same literal.
     */
    public static final String BASE_THEME_PACKAGE = "com.telbenex.launcher.theme.base";

    /**
     * Five consecutive codes from 1 to 5, so a level v is in range when 1 <= v <= 5 and maps to a
     * zero-based slot as v - 1.
     */
    public interface LevelValues {
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        public static final int LEVEL_THREE = 3;
        public static final int LEVEL_FOUR = 4;
        public static final int LEVEL_FIVE = 5;
    }

    /**
     * Disabled is 0, so an int field that was never set reads as MODE_DISABLED because Java fields
     * default to zero.
     */
    public interface ModeFlags {
        public static final int MODE_DISABLED = 0;
        public static final int MODE_ENABLED = 1;
        public static final int MODE_TOGGLE = 2;
    }

    /**
     * Java string keys are case-sensitive. THEME_VERSION_KEY and SOUNDS_3D_KEY are the only values
     * in this group with upper-case letters, and they must be written exactly so.
     */
    public interface LayoutKeys {
        public static final String THEME_VERSION_KEY = "CMLAUNCHER_THEME_VERSION";
        public static final String WALLPAPER_KEY = "wallpaper";
        public static final String WEATHER_KEY = "weather";
        public static final String SOUNDS_KEY = "sounds";
        /**
         * Starts with a digit and mixes case, unlike MODEL_3D_KEY's "3d_model"; the two forms are
         * not interchangeable.
         */
        public static final String SOUNDS_3D_KEY = "3DSounds";
        public static final String FOLDER_KEY = "folder";
        public static final String FOLDER_BG_KEY = "folder_bg";
        public static final String SHORTCUT_BAR_KEY = "shortcutbar";
        public static final String FOLDER_OFFSETY_KEY = "folder_offsety";
        public static final String FOLDER_SECONDTOP_KEY = "folder_secondtop";
        public static final String FOLDER_MIDDLE_KEY = "folder_middle";
        public static final String FOLDER_PADDING_KEY = "folder_padding";
        public static final String MENU_KEY = "menu";
        public static final String PAGE_INDICATOR_KEY = "pageindicator";
        public static final String SINGLE_WALLPAPER_KEY = "single_wallpaper";
        public static final String CHANGEWP_BG_KEY = "changewp_bg";
        public static final String CHANGEWP_COLOR_KEY = "changewp_color";
        public static final String CHANGEWP_ARROW_KEY = "changewp_arrow";
        public static final String MODEL_3D_KEY = "3d_model";
        public static final String SCREEN_EFFECT_KEY = "screen_effect";
        public static final String SEARCH_KEY = "search";
        public static final String ICON_BG_KEY = "iconbg";
        public static final String ICON_BG_LIST_KEY = "iconbg_list";
        public static final String SINGLE_BG_KEY = "single_bg";
        public static final String ICON_MASK_KEY = "iconmask";
        public static final String CLEAN_BG_KEY = "clean_bg";
        public static final String CLEAN_SCALE_KEY = "clean_scale";
        public static final String ICON_CROP_PADDING_KEY = "icon_crop_padding";
        public static final String LIVE_IMAGES_KEY = "live_images";
        public static final String ALERT_WIDGET_WEATHER_KEY = "alert_widget_weather";
        public static final String WIDGET_SKIN_KEY = "widgetskin";
        public static final String ICON_HIGHLIGHT_KEY = "iconhighlight";
        /**
         * The trailing "_new" is part of the key, here and in OVERLAY_COLOR_KEY.
         */
        public static final String TEXTURE_CHARTLET_KEY = "texture_chartlet_new";
        public static final String OVERLAY_COLOR_KEY = "overlay_color_new";
    }

    /**
     * Keys for weather conditions, most ending in "_upgrade", with separate night keys for three
     * of them.
     */
    public interface WeatherKeys {
        public static final String QING_UPGRADE = "qing_upgrade";
        public static final String YU_UPGRADE = "yu_upgrade";
        public static final String DUOYUN_UPGRADE = "duoyun_upgrade";
        public static final String YIN_UPGRADE = "yin_upgrade";
        public static final String WU_UPGRADE = "wu_upgrade";
        public static final String XUE_UPGRADE = "xue_upgrade";
        public static final String LEIYU_UPGRADE = "leiyu_upgrade";
        /**
         * Unlike the other condition keys here, this value has no "_upgrade" suffix, so it must be
         * matched exactly as written.
         */
        public static final String JUFENG = "jufeng";
        public static final String FENG_UPGRADE = "feng_upgrade";
        public static final String YUJIAXUE_UPGRADE = "yujiaxue_upgrade";
        public static final String QING_NIGHT_UPGRADE = "qing_night_upgrade";
        public static final String WU_NIGHT_UPGRADE = "wu_night_upgrade";
        public static final String DUOYUN_NIGHT_UPGRADE = "duoyun_night_upgrade";
        /**
         * Same string as ButtonKeys.BACKGROUND, so the two constants are equal as string keys.
         */
        public static final String BACKGROUND_WEATHER = "background";
    }

    public interface MenuItemKeys {
        public static final String ADD_WIDGET = "add_widget";
        public static final String NEW_FOLDER = "new_folder";
        public static final String SYS_SETTING = "sys_setting";
        public static final String SET_WALLPAPER = "set_wallpaper";
        public static final String DESKTOP_SETTING = "desktop_setting";
        public static final String FEEDBACK = "feedback";
        public static final String SCORE = "score";
    }

    /**
     * Three base states, each with an "_inverse" variant, plus two colour variants of the add
     * state.
     */
    public interface ItemStateKeys {
        public static final String ADD = "add";
        public static final String CURRENT = "current";
        public static final String DEFAULT = "default";
        public static final String CURRENT_INVERSE = "current_inverse";
        public static final String ADD_INVERSE = "add_inverse";
        public static final String DEFAULT_INVERSE = "default_inverse";
        public static final String ADD_BLACK = "add_black";
        public static final String ADD_WHITE = "add_white";
    }

    public interface SwitchKeys {
        public static final String WIFI = "wifi";
        public static final String DATA = "data";
        public static final String MORE = "more";
        public static final String TORCH = "torch";
        public static final String ALL = "all";
    }

    public interface ButtonKeys {
        public static final String BUTTON = "button";
        public static final String BACKGROUND = "background";
        public static final String BALLOON_BACKGROUND = "balloon_background";
    }

    /**
     * DIY_CONFIG_FILE holds a file name with an extension; the other two are setting names.
     */
    public interface DiyKeys {
        public static final String DIY_CONFIG_FILE = "diy.config";
        public static final String IS_LOCAL_DIY = "isLocalDiy";
        public static final String IS_USING_ONLINE_WALLPAPER = "isUsingOnLineWallpaper";
    }

    /**
     * The three water entries differ only in their trailing digit, 0 to 2, and the lighthouse has
     * a day and a night entry.
     */
    public interface AlertClockKeys {
        public static final String ALERT_LIGHTHOUSE_DAY = "alert_clock_widget_lighthouse_day";
        public static final String ALERT_WATER_0 = "alert_clock_widget_water_0";
        public static final String ALERT_SHIP = "alert_clock_widget_ship";
        public static final String ALERT_LIGHTHOUSE_NIGHT = "alert_clock_widget_lighthouse_night";
        public static final String ALERT_WATER_1 = "alert_clock_widget_water_1";
        public static final String ALERT_WATER_2 = "alert_clock_widget_water_2";
    }

    /**
     * Values beginning with "model_" are kept separate from those ending in "_texture"; each is a
     * distinct lookup key.
     */
    public interface TextureKeys {
        public static final String MODEL_DOCK = "model_dock";
        public static final String DOCK_BOTTOM_TEXTURE = "dock_bottom_texture";
        public static final String DOCK_TEXTURE = "dock_texture";
        public static final String EARTH_TEXTURE = "earth_texture";
        public static final String WALL_TEXTURE = "wall_texture";
        public static final String MODEL_WALL = "model_wall";
        public static final String INNER_TEXTURE = "inner_texture";
        public static final String MODEL_LIGHT_RAY = "model_light_ray";
        public static final String LIGHT_RAY_TEXTURE = "light_ray_texture";
        public static final String LIGHT_BG_TEXTURE = "light_bg_texture";
        public static final String LIGHT_TAIL_TEXTURE = "light_tail_texture";
        public static final String OUTER_BALL_TEXTURE = "outer_ball_texture";
    }
}
