package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import app.newsletter.NewsletterEmailsViewModel
import app.newsletter.NewsletterPhoneViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import app.newsletter.NewsletterSubscriptionSectionViewModel
import app.newsletter.NewsletterViewModel
import app.typography.AppColors
import app.ui.button.BannerContainer
import app.ui.compose.ButtonPagerLambda
import app.viewmodels.FormTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextField
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/** Composables that the first commit calls through this name and does not hold; written from their view models. */
object SupportUtils {
    /**
     * The newsletter form (route NewsletterForm): heading and close button, the traveller's names, the country picker
     * with its choices, the SMS and e-mail sections, the consent text and the subscribe button.
     */
    @Composable
    fun NewsletterSection(viewModel: NewsletterViewModel) {
        // The form is its own navigation view model: its routes (the postal code's info dialog) open over it.
        val navController = rememberNavController()
        VMDNavigationView(viewModel, navController) {
            NavHost(navController, "NewsletterFormContent") {
                composable("NewsletterFormContent") { Form(viewModel) }
                mainRoutes(viewModel)
            }
        }
    }

    @Composable
    private fun Form(viewModel: NewsletterViewModel) {
        val vm by viewModel.observeAsState()
        Box {
        Column(Modifier.fillMaxSize().background(AppColors.defaultBackground(MaterialTheme.colors)).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                VMDText(vm.heading, Modifier.weight(1f))
                VMDButton(Modifier.size(32.dp), vm.closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            }
            VMDText(vm.title)
            VMDText(vm.subtitle)
            Field(vm.firstNameField)
            Field(vm.lastNameField)
            VMDText(vm.countryLabel)
            val picker by vm.countryPicker.observeAsState()
            VMDText(picker.selectionLabel)
            picker.errorLabel?.let { VMDText(it) }
            picker.elements.forEachIndexed { index, item ->
                Text(((item as VMDContentPickerItemViewModelImpl<*>).content as VMDTextContent).text,
                    Modifier.fillMaxWidth().clickable { picker.selectElement(index) }.padding(start = 16.dp))
            }
            Section(vm.smsSection)
            Section(vm.emailsSection)
            vm.selectOptionError?.let { VMDText(it) }
            VMDText(vm.consentText)
            // Its label is the first commit's ButtonPagerLambda kind 0 (coloured by the button's enabled state).
            VMDButton(Modifier.padding(vertical = 8.dp), vm.subscribeButton) { ButtonPagerLambda(viewModel.observeAsState(), 0)(it) }
        }
        // The subscription's success or error card, over the form's top.
        BannerContainer(vm.banner, Modifier.align(Alignment.TopCenter).padding(16.dp))
        }
    }

    @Composable
    private fun Field(field: FormTextFieldViewModel) {
        val vm by field.observeAsState()
        Row(verticalAlignment = Alignment.CenterVertically) {
            vm.label?.let { VMDText(it) }
            @Suppress("UNCHECKED_CAST")
            (vm.labelIcon as VMDButtonViewModel<VMDImageContent>?)?.let { icon ->
                VMDButton(Modifier.size(32.dp), icon) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
            }
        }
        VMDTextField(Modifier.fillMaxWidth(), field, singleLine = true)
        vm.errorLabel?.let { VMDText(it) }
    }

    @Composable
    private fun Section(section: NewsletterSubscriptionSectionViewModel) {
        val toggle by section.contentToggle.observeAsState()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(toggle.label.text, Modifier.weight(1f))
            Switch(toggle.isOn, { toggle.onValueChange(it) }, enabled = toggle.isEnabled)
        }
        // The open e-mail section's content: the e-mail and postal code fields and the e-mail consent.
        val open by section.observeAsState()
        // The open SMS section's content: the phone number field and the SMS consent.
        (open.content as? NewsletterPhoneViewModel)?.let { phone ->
            Field(phone.phoneNumber)
            VMDText(phone.smsConsentText)
        }
        (open.content as? NewsletterEmailsViewModel)?.let { emails ->
            Field(emails.emailField)
            Field(emails.postalCodeField)
            VMDText(emails.emailsConsentText)
        }
    }
}
