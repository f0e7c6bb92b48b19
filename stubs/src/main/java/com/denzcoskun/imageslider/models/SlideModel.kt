// Stand-in for denzcoskun ImageSlider (not the real library).
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel {
    var imageUrl: String? = null
    var imagePath: Int? = null
    var scaleType: ScaleTypes? = null

    constructor(imageUrl: String?, scaleType: ScaleTypes? = null) {
        this.imageUrl = imageUrl
        this.scaleType = scaleType
    }

    constructor(imagePath: Int?, scaleType: ScaleTypes? = null) {
        this.imagePath = imagePath
        this.scaleType = scaleType
    }
}
