// Stand-in for PictureSelector 2.x (com.luck.picture.lib.style.PictureWindowAnimationStyle): default window animations.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
}
