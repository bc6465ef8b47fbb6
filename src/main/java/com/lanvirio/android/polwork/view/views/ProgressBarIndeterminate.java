/*
 * Turns the determinate bar into an endless sweep. Once the view is laid out, it fixes the
 * progress width at 60, starts an XML animation on progressView and slides it toward the right
 * edge with an ObjectAnimator. When each slide ends, the listener moves the bar back to the left
 * and chains the next slide at a cycling speed, and it stops once the view has left its window.
 */
package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.lanvirio.android.polwork.R;

public class ProgressBarIndeterminate extends ProgressBarDeterminate
{

    public ProgressBarIndeterminate(Context context, AttributeSet attrs)
    {
        // Posting defers the work until the view is attached and laid out, so getWidth returns the
        // real width.
        super(context, attrs);


        //start the animation once the view has been laid out
        post(new Runnable()
        {
            @Override
            public void run()
            {
                //Update the progress view width
                setProgress(60);


                progressView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.progress_indeterminate_animation));

                ObjectAnimator anim = ObjectAnimator.ofFloat(progressView, "x", getWidth());
                anim.setDuration(1200);
                anim.addListener(new AnimatorListenerAdapter()
                {
                    // cont divides the 1200 ms base duration, and suma is the step added to it
                    // after each pass.
                    int cont = 1;
                    int suma = 1;
                    int duration = 1200;

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // a bar no longer in a window (its screen is gone) stops here
                        if (getWindowToken() == null) return;
                        //restart from the left, cycling the speed between 1x and 3x
                        ViewHelper.setX(progressView, -progressView.getWidth()/2);
                        cont += suma;

                        ObjectAnimator anim = ObjectAnimator.ofFloat(progressView, "x", getWidth());
                        anim.setDuration(duration / cont);
                        // The same listener is reused, so cont and suma carry over from pass to
                        // pass.
                        anim.addListener(this);

                        anim.start();

                        // Trace from cont 1: 2 (600 ms), 3 (400 ms, suma flips to -1), 2 (600 ms),
                        // 1 (1200 ms, suma flips back to +1), then the cycle repeats.
                        if (cont == 3 || cont == 1) suma *= -1;

                    }
                });
                anim.start();

            }
        });
    }

}
