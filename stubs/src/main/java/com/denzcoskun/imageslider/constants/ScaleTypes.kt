// Stand-in for denzcoskun ImageSlider (not the real library).
package com.denzcoskun.imageslider.constants

enum class ScaleTypes {
    FIT, CENTER_CROP, CENTER_INSIDE
}
