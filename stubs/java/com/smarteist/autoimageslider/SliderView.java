// Stand-in for com.smarteist.autoimageslider.SliderView (not served by any registry here): only the
// members the app calls. It shows one slide of its adapter at a time and, while cycling, moves to
// the next one every scrollTimeInSec seconds, going back to the first after the last.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int posicao;
    private int scrollTimeInSec = 2;
    private boolean ciclando;

    private final Runnable proximo = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                mostrar((posicao + 1) % adapter.getCount());
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    private void mostrar(int nova) {
        posicao = nova;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, posicao);
    }

    public void setSliderAdapter(SliderViewAdapter novo) {
        adapter = novo;
        holder = null;
        removeAllViews();
        if (adapter.getCount() > 0) {
            mostrar(0);
        }
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // No page indicator is drawn by this stand-in.
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // Slides change without a transition here.
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int segundos) {
        scrollTimeInSec = segundos;
    }

    public void startAutoCycle() {
        removeCallbacks(proximo);
        ciclando = true;
        postDelayed(proximo, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(proximo);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ciclando) {
            startAutoCycle();
        }
    }
}
