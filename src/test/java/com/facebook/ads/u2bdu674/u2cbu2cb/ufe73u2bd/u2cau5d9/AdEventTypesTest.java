/*
 * Checks that the event types give back exactly the values passed to their constructors, and that
 * each subscriber class reports the class of its generic type argument.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventTypesTest {

    @Test
    public void eventsKeepWhatTheyWereGiven() {
        View view = new View(RuntimeEnvironment.getApplication());
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        u2bfu2bd touch = new u2bfu2bd(view, event);
        // assertSame needs the identical objects, so a copy would fail.
        assertSame(view, touch.ˊי());
        assertSame(event, touch.ʽٴ());

        ufe73ufe73 pair = new ufe73ufe73(3, 7);
        assertEquals(3, pair.ˊי());
        assertEquals(7, pair.ʽٴ());
    }

    @Test
    public void eachSubscriberNamesTheClassOfItsTypeArgument() {
        // The empty {} makes each an anonymous subclass, so getClass().getSuperclass() is the
        // named class, and its generic superclass carries the type argument.
        List<com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<?>> subscribers = List.of(
                new u2bcu2bd() {}, new u2c6() {}, new u2c9u2bb() {}, new u2cbufe73() {},
                new u2d1ufe76() {}, new u674u2bb() {}, new u674u2c8() {});
        for (com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<?> subscriber : subscribers) {
            // The cast holds only when the named class extends a parameterized type; a raw parent
            // would throw ClassCastException.
            ParameterizedType parent =
                    (ParameterizedType) subscriber.getClass().getSuperclass().getGenericSuperclass();
            assertEquals(parent.getActualTypeArguments()[0], subscriber.ˊי());
        }
    }
}
