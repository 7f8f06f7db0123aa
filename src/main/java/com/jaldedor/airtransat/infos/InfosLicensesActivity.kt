package com.jaldedor.airtransat.infos

import android.os.Bundle
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.service.AppVersionService
import com.jaldedor.airtransat.databinding.ActivityLicensesBinding

/**
 * Written from its callers (the drawer's info button, AndroidScope, Henson) and its layout: the app's
 * version and the licences screen, under a modal toolbar.
 */
@ItchInjectable
class InfosLicensesActivity : BaseActivity() {
    lateinit var appVersionService: AppVersionService
    private lateinit var binding: ActivityLicensesBinding

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        binding = ActivityLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupModalToolbar(binding.toolbar, R.string.licenses)
        binding.licensesAppVersion.text = appVersionService.appVersionName()
    }
}
