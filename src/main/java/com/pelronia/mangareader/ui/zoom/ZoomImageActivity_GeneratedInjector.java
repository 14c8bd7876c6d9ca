/*
 * Declares the method a Hilt component implements to inject dependencies into a ZoomImageActivity.
 */
package com.pelronia.mangareader.ui.zoom;

public interface ZoomImageActivity_GeneratedInjector {
  void injectZoomImageActivity(ZoomImageActivity zoomImageActivity);
}
