// Stand-in for Naver Maps SDK CameraAnimation.
package com.naver.maps.map;

public enum CameraAnimation { Easing }
