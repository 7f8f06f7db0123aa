/*
 * Builds the excursions screen as two lists that share one selectedCategory state flow. The
 * category list is the fixed "all" entry followed by one selectable button per unique category,
 * and each button derives its selected state from that flow. The excursion list is recomputed
 * whenever the flow changes: excursions are filtered by category, sorted by name and deduplicated.
 * Each resulting item carries an ExcursionSelectAction that logs the selection and navigates with
 * the same closeAction.
 */
package app.excursion

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.TextSection
import app.factory2.ViewModelFactory
import app.flight5.DestinationExcursionViewData
import app.flight5.ExcursionsData
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import notify.model.CryptoProvider as UUIDGenerator
import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ExcursionsListViewModel(
    timelineEventViewData: ExcursionsData,
    private val i18N: I18n,
    uuidGenerator: UUIDGenerator,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope,
    viewModelFactory: ViewModelFactory,
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    ExploreViewModel {

    /**
     * Starts at ExcursionDetailsDefault, which lets every excursion through; the "all" button sets
     * it back to this value.
     */
    internal val selectedCategory = MutableStateFlow<CategoryFilter>(ExcursionDetailsDefault)

    // Entry at the head of the category list that clears the category filter
    private val allCategoryItem: DestinationExcursionCategoryContent = DestinationExcursionCategoryContent(
        identifier = uuidGenerator.generate(),
        button = SelectableViewModel(
            VMDTextContent(i18N.translate(StringKey.DESTINATION_EXCURSIONS_CATEGORY_FILTER_ALL)),
            coroutineScope
        ).apply {
            // Selected only while the filter equals ExcursionDetailsDefault, so it shows as
            // selected on first display and after a reset.
            setSelected(selectedCategory.map { it == ExcursionDetailsDefault })
            setAction {
                selectedCategory.value = ExcursionDetailsDefault
            }
        }
    )

    /**
     * Kotlin's uppercase() uses the invariant locale, so the translated title is upper-cased the
     * same way on every device.
     */
    override val navigationTitle: VMDTextViewModelImpl = text(
        i18N.translate(StringKey.DESTINATION_EXCURSIONS_NAVIGATION_TITLE).uppercase()
    )
    override val backButton: VMDButtonViewModelImpl<VMDImageContent> = buttonWithImage(IconResource.BACK_ICON) {
        setAction(closeAction)
    }
    override val title: VMDTextViewModelImpl = text(i18N.translate(StringKey.DESTINATION_EXCURSIONS_TITLE))
    override val description: VMDTextViewModelImpl = text(i18N.translate(StringKey.DESTINATION_EXCURSIONS_DESCRIPTION))
    /**
     * The categories come from a single-value flow, so this list is built once, with the "all"
     * item always first.
     */
    override val categoryList: VMDListViewModelImpl<DestinationExcursionCategoryContent> = list {
        bindElements(
            flowOf(timelineEventViewData.uniqueExcursions)
                .mapToExploreDataModels()
        )
    }
    /**
     * combine pairs the fixed excursion list with every new filter value; for example, with
     * excursions in categories a, a and b, ById("b") keeps one excursion and the default keeps all
     * three.
     */
    override val excursionList: VMDListViewModelImpl<DestinationExcursionContent> = list {
        bindElements(
            combine(flowOf(timelineEventViewData.excursions), selectedCategory) { excursions, categoryFilter ->
                excursions.filter { excursion ->
                    when (categoryFilter) {
                        ExcursionDetailsDefault -> true
                        is CategoryFilter.ById -> categoryFilter.categoryId == excursion.categoryId
                    }
                }
            }
                .mapToDestinationExcursionContent(timelineEventViewData, closeAction)
        )
    }

    /**
     * nextScreenCount() sits among the map entries, so it must produce a key-value pair.
     */
    override fun trackScreenView() {
        Analytics.logEvent(
            AnalyticsEvent(
                name = "screen_view",
                parameters = mapOf(
                    "screen_name" to "Excursions List",
                    Analytics.session.nextScreenCount()
                )
            )
        )
    }

    /**
     * Identifiers are hash codes rendered as text, so after sorting by name, distinctBy keeps only
     * the first of any excursions whose hash codes match. When formatDuration returns null, the
     * item gets no duration section.
     */
    private fun Flow<List<DestinationExcursionViewData>>.mapToDestinationExcursionContent(
        timelineEventViewData: ExcursionsData,
        closeAction: () -> Unit,
    ): Flow<List<DestinationExcursionContent>> = map { excursions ->
        excursions.sortedBy { it.name }.map { excursion ->
            DestinationExcursionContent(
                identifier = excursion.hashCode().toString(),
                images = excursion.durationSummary.buildImageContents(),
                name = excursion.name,
                duration = excursion.durationSummary.formatDuration(i18N)?.let { duration ->
                    TextSection(
                        VMDTextImagePairContent(duration.value, IconResource.CLOCK_ICON),
                        duration.accessibilityValue
                    )
                },
                category = TextSection(
                    VMDTextContent(excursion.categoryTag),
                    excursion.categoryName
                ),
                action = ExcursionSelectAction(
                    excursion,
                    this@ExcursionsListViewModel,
                    timelineEventViewData,
                    closeAction
                )
            )
        }
            .distinctBy { it.identifier }
    }

    /**
     * Each emission builds new SelectableViewModel buttons, but every button's selected state
     * reads the same selectedCategory.
     */
    private fun Flow<List<DestinationExcursionViewData.Category>>.mapToExploreDataModels(): Flow<List<DestinationExcursionCategoryContent>> =
        map { categories ->
            listOf(allCategoryItem) +
                categories.map { category ->
                    DestinationExcursionCategoryContent(
                        identifier = category.identifier,
                        button = SelectableViewModel(
                            VMDTextContent(category.name),
                            coroutineScope
                        ).apply {
                            // The default filter never selects a category button. A ById filter
                            // selects the button whose identifier equals its categoryId, the same
                            // id that is matched against excursion.categoryId when filtering.
                            setSelected(
                                selectedCategory.map { categoryFilter ->
                                    when (categoryFilter) {
                                        is ExcursionDetailsDefault -> false
                                        is CategoryFilter.ById -> categoryFilter.categoryId == category.identifier
                                    }
                                }
                            )
                            // A new handler is created on every tap and invoked at once.
                            setAction {
                                // Each tap stores a new ById object (the first commit's ActionHandler kind 16).
                                app.passport.ActionHandler(this@ExcursionsListViewModel, 16, category)()
                            }
                        }
                    )
                }
        }

    /**
     * ById is not a data class, so two instances with the same id are unequal, and assigning a new
     * one to the MutableStateFlow emits again.
     */
    sealed class CategoryFilter {
        class ById(val categoryId: String) : CategoryFilter()
    }
}
