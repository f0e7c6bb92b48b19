/*
 * Pairs a placement name with its cross-promotion items and gives it value equality. Two instances
 * with element-wise equal lists and equal placements compare equal and hash alike, so they work as
 * map keys or in deduplication.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem

class CrossPromoAd(
    var crossPromoItemList: ArrayList<CrossPromoItem>? = null,
    var placement: String? = "",
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossPromoAd) return false
        if (crossPromoItemList != other.crossPromoItemList) return false
        if (placement != other.placement) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for example, a null list with an empty placement gives 31*0+0 =
        // 0.
        var result = crossPromoItemList?.hashCode() ?: 0
        result = 31 * result + (placement?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrossPromoAd(crossPromoItemList=$crossPromoItemList, placement=$placement)"
    }
}
