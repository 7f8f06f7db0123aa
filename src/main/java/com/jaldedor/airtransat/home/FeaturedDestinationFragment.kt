/*
 * Shows one featured destination as a page, with its teaser image loaded by Glide and its name.
 * The view data travels in the fragment arguments as a Serializable under a fixed key and is read
 * back in onCreate, before onCreateView binds the views and fills them. Instances should come from
 * newInstance, because only that path fills the arguments. Tapping the book button opens a web
 * view activity titled with the destination name, at its info URL with the default Android
 * parameters appended.
 */
package com.jaldedor.airtransat.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.FeaturedDestinationViewData
import com.jaldedor.airtransat.core.model.Platform
import com.jaldedor.airtransat.core.utils.UrlUtils

import java.io.Serializable

class FeaturedDestinationFragment : Fragment() {

    @BindView(R.id.iv_featured_dest) lateinit var ivFeaturedDestination: ImageView
    @BindView(R.id.tv_destination_name) lateinit var tvDestinationName: TextView

    private var featuredDestinationViewData: FeaturedDestinationViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the bundle has no entry under the key, the cast yields null, and the image and
            // name are then left empty.
            featuredDestinationViewData = it.getSerializable(DESTINATION_EXTRA) as FeaturedDestinationViewData?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_featured_destination, container, false)
        ButterKnife.bind(this, view)

        // Glide is only started while the fragment has an activity; if there is none, the image
        // view stays blank.
        activity?.apply {
            Glide.with(this).load(featuredDestinationViewData?.teaserImage()).into(ivFeaturedDestination)
        }
        tvDestinationName.text = featuredDestinationViewData?.name()
        return view
    }

    @OnClick(R.id.btn_book_destination)
    fun onBookDestinationClicked() {
        val featuredDestinationUrl = UrlUtils.appendDefaultParams(featuredDestinationViewData?.infoUrl(), Platform.ANDROID, null)
        with (Henson.with(activity).gotoWebViewActivity()) {
            startActivity(title(featuredDestinationViewData?.name())
                    .url(featuredDestinationUrl)
                    .build())
        }
    }

    companion object {
        private const val DESTINATION_EXTRA = "extra_destination"

        fun newInstance(destinationViewData: FeaturedDestinationViewData?): FeaturedDestinationFragment {

            return FeaturedDestinationFragment().apply {
                val bundle = Bundle()
                // The view data must implement Serializable for this cast to pass; a null
                // destination is stored as null.
                bundle.putSerializable(DESTINATION_EXTRA, destinationViewData as Serializable?)
                arguments = bundle
            }
        }
    }

}
