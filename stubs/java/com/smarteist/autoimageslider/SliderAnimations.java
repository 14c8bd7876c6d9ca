// Stand-in for com.smarteist.autoimageslider.SliderAnimations: the transition the app names.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
