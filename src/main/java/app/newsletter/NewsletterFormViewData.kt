package app.newsletter

/** The e-mail section's content in the newsletter form: whether the traveller chose it, and whether its fields are valid. */
interface NewsletterFormViewData {
    val isSelected: Boolean

    fun validateFields(): Boolean
}
