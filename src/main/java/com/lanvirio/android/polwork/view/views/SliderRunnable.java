/*
 * Holds a Slider, a value and a flag, and replays them as one setValue call when run, so the call
 * can be deferred.
 */
package com.lanvirio.android.polwork.view.views;

class SliderRunnable implements Runnable
{
    final Slider slider;
    final int value;
    final boolean inRunnable;

    SliderRunnable(Slider slider, int value, boolean inRunnable)
    {
        this.slider = slider;
        this.value = value;
        this.inRunnable = inRunnable;
    }

    @Override
    public void run()
    {
        slider.setValue(value, inRunnable);
    }
}
