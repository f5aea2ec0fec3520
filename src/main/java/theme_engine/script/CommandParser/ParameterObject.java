/*
 * Holds one script value in whichever public field its constructor fills. The other fields keep
 * Java defaults (0, null, false), so readers must know which field to look at.
 */
package theme_engine.script.CommandParser;

/**
 * A value passed to or returned from script: a number, a string, a flag or an array, in the field
 * of its kind.
 */
public class ParameterObject {
    public float mFValue;
    public String mSValue;
    public boolean mBValue;
    public float[] mFAValue;
    public int[] mIAValue;

    public ParameterObject(float value) {
        mFValue = value;
    }

    /**
     * Keeps the string with its float reading (0 when it is no number) and its boolean reading.
     */
    public ParameterObject(String value) {
        readString(value);
    }

    public ParameterObject(float[] value) {
        mFAValue = value;
    }

    public ParameterObject(int[] value) {
        mIAValue = value;
    }

    /**
     * A value written in a theme file with its type: float, boolean, float[] (a comma list) or
     * string; any other type is read as a string.
     */
    public ParameterObject(String type, String value) {
        if ("float".equals(type)) {
            // Bad text throws NumberFormatException here; only the untyped string path falls back
            // to 0.
            mFValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            mBValue = Boolean.parseBoolean(value);
        } else if ("float[]".equals(type)) {
            // E.g. "1, 2.5,3" gives {1, 2.5, 3}; each item is trimmed before parsing.
            String[] items = value.split(",");
            mFAValue = new float[items.length];
            for (int i = 0; i < items.length; i++) {
                mFAValue[i] = Float.parseFloat(items[i].trim());
            }
        } else {
            readString(value);
        }
    }

    private void readString(String value) {
        mSValue = value;
        // parseBoolean is true only for "true" in any letter case; "1" or "yes" give false.
        mBValue = Boolean.parseBoolean(value);
        try {
            // E.g. "0.5" reads as 0.5 and "abc" as 0.
            mFValue = Float.parseFloat(value);
        } catch (NumberFormatException notANumber) {
            mFValue = 0;
        }
    }
}
