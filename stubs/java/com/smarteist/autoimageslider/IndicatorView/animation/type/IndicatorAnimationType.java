// Stand-in for the slider library's IndicatorAnimationType: the indicator style the app names.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
