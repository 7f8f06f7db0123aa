/*
 * Supplies ViewPager pages for excursion images, one ImageView per URL. Each page is inflated,
 * loaded with Glide using a placeholder and a listener built on the view, and added to the
 * container. The view itself is the page key, so isViewFromObject and destroyItem work on that
 * same object.
 */
package com.jaldedor.airtransat.trips.excursions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.glide.CenterCropOnRessourceReadyRequestListener

class ExcursionDetailImagesPagerAdapter(val context: Context, private val imagesUrls: List<String>) : PagerAdapter() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view itself as the key, so an identity-style equality check
        // is enough.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated unattached and added below; the cast requires the layout's root to
        // be an ImageView.
        val view = inflater.inflate(R.layout.item_excursion_detail_pager_image, container, false) as ImageView

        Glide
                .with(context)
                .load(imagesUrls[position])
                .placeholder(R.drawable.ic_placeholder_excursion)
                .listener(CenterCropOnRessourceReadyRequestListener(view))
                .into(view)
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return imagesUrls.size
    }

    /**
     * The key object is the page view, so it can be removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
