/*
 * Checks three scripting rules. ParameterObject fills its typed fields from a type name and a
 * text. getFloatFromArray in ThemeCommonUtils indexes an array. getTimeArray builds the time as
 * single digits. The time test moves the default time zone so the local hour is 5 and then 21. It
 * reads the time string before and after the digit array and retries until both readings agree, so
 * a minute rolling over between the calls cannot cause a mismatch.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

import theme_engine.script.CommandParser.ParameterObject;

public class ScriptRulesTest {

    @Test
    public void parameterObjectReadsAValueByItsType() {
        assertEquals(2.5f, new ParameterObject("float", "2.5").mFValue, 0f);
        assertTrue(new ParameterObject("boolean", "TRUE").mBValue);
        // Only "true", in any case, counts as true, so "yes" gives false.
        assertFalse(new ParameterObject("boolean", "yes").mBValue);
        // A float[] value is a comma list, and spaces after the commas are accepted.
        assertArrayEquals(new float[] {1f, -2f}, new ParameterObject("float[]", "1, -2").mFAValue, 0f);

        // A string value that reads as a number also fills the float field, here with 3.
        ParameterObject text = new ParameterObject("string", "3");
        assertEquals("3", text.mSValue);
        assertEquals(3f, text.mFValue, 0f);
        // For type "int" with text "true", the text is kept, the boolean becomes true and the
        // float stays 0.
        ParameterObject other = new ParameterObject("int", "true");
        assertEquals("true", other.mSValue);
        assertTrue(other.mBValue);
        assertEquals(0f, other.mFValue, 0f);
    }

    @Test
    public void floatFromArrayTruncatesTheIndexAndAnswersZeroOutOfRange() {
        ThemeCommonUtils utils = new ThemeCommonUtils();
        ParameterObject array = new ParameterObject(new float[] {4f, 5f, 6f});
        // The index 2.7 is truncated to 2, which gives 6. Index 3 is past the end of a
        // three-element array and -1 is before its start, and both give 0.
        assertEquals(6f, utils.callFunction("getFloatFromArray", array, new ParameterObject(2.7f)).mFValue, 0f);
        assertEquals(0f, utils.callFunction("getFloatFromArray", array, new ParameterObject(3f)).mFValue, 0f);
        assertEquals(0f, utils.callFunction("getFloatFromArray", array, new ParameterObject(-1f)).mFValue, 0f);
        // Calling getDate with no arguments yields null.
        assertNull(utils.callFunction("getDate"));
    }

    /** The time digits in a zone where the hour is the one given: the same reading twice in a row. */
    private static int[] timeArrayAt(int hour, StringBuilder expected) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is the target hour minus the current UTC hour, taken mod 24. For example,
        // target 5 at UTC 22 gives 7, so GMT+07:00.
        int offset = Math.floorMod(hour - utcHour, 24);
        // Offsets above 14 wrap to the equivalent negative one, so the id stays between -09 and
        // +14. For example, target 21 at UTC 2 gives 19, which becomes GMT-05:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        while (true) {
            String before = ThemeCommonUtils.getTimeString();
            int[] digits = ThemeCommonUtils.getTimeArray();
            if (before.equals(ThemeCommonUtils.getTimeString())) {
                // The expected digits are the hour text as written, with no padding, followed by
                // the next two fields as two digits each.
                String[] parts = before.split("[: ]");
                expected.append(parts[0]).append(String.format("%02d%02d",
                        Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
                return digits;
            }
        }
    }

    @Test
    public void timeDigitsLeaveOutTheHoursTensOnlyWhenItIsZero() {
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int hour : new int[] {5, 21}) {
                StringBuilder expected = new StringBuilder();
                int[] digits = timeArrayAt(hour, expected);
                StringBuilder actual = new StringBuilder();
                for (int digit : digits) {
                    actual.append(digit);
                }
                assertEquals(expected.toString(), actual.toString());
                // The leading hour confirms the zone shift worked. For 5 the string starts "5",
                // with no zero tens digit, and for 21 it starts "21".
                assertTrue(expected.toString().startsWith(String.valueOf(hour)));
            }
        } finally {
            // The default zone is global to the JVM, so it is restored even if an assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
