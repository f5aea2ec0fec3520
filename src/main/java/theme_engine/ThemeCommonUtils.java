/*
 * Exposes a script-callable function set and static time helpers. callFunction dispatches on the
 * function name to array lookup, coordinate conversion, a time string or a time digit array, and
 * returns null for any other name. Each time helper reads a fresh Calendar in the default time
 * zone, so successive calls can straddle a second boundary.
 */
package theme_engine;

import com.cmcm.gl.engine.c3dengine.util.CoordinateConverter;

import java.util.Calendar;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptFunction;

public class ThemeCommonUtils implements ScriptFunction {

    private static final String FUNC_GET_FLOAT_FROM_ARRAY = "getFloatFromArray";
    private static final String FUNC_CONVERSION_COORDINATES = "conversionCoordinatesSG";
    private static final String FUNC_GET_TIME_STRING = "getTimeString";
    private static final String FUNC_GET_TIME_ARRAY = "getTimeArray";

    @Override
    public ParameterObject callFunction(String funcName,ParameterObject... args) {
        if (FUNC_GET_FLOAT_FROM_ARRAY.equals(funcName)) {
            return new ParameterObject(getFloatFromArray(args[0].mFAValue,(int)args[1].mFValue));
        } else if (FUNC_CONVERSION_COORDINATES.equals(funcName)) {
            return new ParameterObject(CoordinateConverter.convertCoordinates(args[0].mFValue,args[1].mFValue));
        } else if (FUNC_GET_TIME_STRING.equals(funcName)) {
            return new ParameterObject(getTimeString());
        } else if (FUNC_GET_TIME_ARRAY.equals(funcName)) {
            return new ParameterObject(getTimeArray());
        }
        return null;
    }

    /**
     * An index outside the array yields 0.0 instead of throwing.
     */
    public static float getFloatFromArray(float[] array,int index){
        float result=0.0f;
        if(index>=0&&index<array.length){
            result=array[index];
        }
        return result;
    }

    public static String getYear(){
        return Calendar.getInstance().get(Calendar.YEAR)+"";
    }

    public static String getMonth(){
        //January is 0,February is 1...
        return Calendar.getInstance().get(Calendar.MONTH)+"";
    }

    public static String getDayOfMonth(){
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)+"";
    }

    public static String getHour(){
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)+"";
    }

    public static String getMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE)+"";
    }

    public static String getSecond(){
        return Calendar.getInstance().get(Calendar.SECOND)+"";
    }

    /**
     * Fields are not zero-padded, with a colon after the hour and a space before the seconds;
     * 09:05:07 gives "9:5 7".
     */
    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + " " + calendar.get(Calendar.SECOND);
    }

    /**
     * Returns the clock digits with no separators. The hour's tens digit is left out when it is
     * zero, while minutes and seconds always take two digits each. For example, 14:05:37 gives
     * [1,4,0,5,3,7] and 09:05:37 gives [9,0,5,3,7].
     */
    public static int[] getTimeArray() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hourDecade = hour/10;
        // This is hour modulo 10, worked out from the tens digit; the minute and second units
        // below use the same step.
        int hourUnit = hour-hourDecade*10;
        int index = 0;
        final int TIME_CHAR_NUMBER = 5;
        int[] timeArray = null;
        if (hourDecade > 0) {
            timeArray = new int[TIME_CHAR_NUMBER+1];
            timeArray[index] = hourDecade;
            index++;
        } else {
            timeArray = new int[TIME_CHAR_NUMBER];
        }
        timeArray[index] = hourUnit;
        index++;
        int minute = calendar.get(Calendar.MINUTE);
        int minuteDecade = minute/10;
        int minuteUnit = minute-minuteDecade*10;
        timeArray[index] = minuteDecade;
        index++;
        timeArray[index] = minuteUnit;
        index++;
        int second = calendar.get(Calendar.SECOND);
        int secondDecade = second/10;
        int secondUnit = second-secondDecade*10;
        timeArray[index] = secondDecade;
        index++;
        timeArray[index] = secondUnit;
        return timeArray;
    }
}
