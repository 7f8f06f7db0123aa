/*
 * Turns an excursion's image URLs into identifiable remote image descriptors, each with the
 * destination excursion placeholder image as its fallback.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import app.flight5.ExcursionBasicViewData
import app.imageresources.AppImageResource

// Without any image URL, a single empty URL is used so that the placeholder is shown.
public fun ExcursionBasicViewData.buildImageContents():
    ArrayList<VMDIdentifiableContentWrapper<VMDImageDescriptorContent>> {
  val imageUrls = imageUrls
  val urlList = if (imageUrls.isEmpty()) listOf("") else imageUrls
  // The list is presized to the URL count, which is at least one.
  val data = ArrayList<VMDIdentifiableContentWrapper<VMDImageDescriptorContent>>(urlList.size)
  var i = 0
  for (imageUrl in urlList) {
    // Identifiers are list positions, not URLs, so two URLs get identifiers "0" and "1" even when
    // the URLs are equal.
    val index = i++
    data.add(VMDIdentifiableContentWrapper(identifier = index.toString(),
        content = VMDImageDescriptorContent(VMDImageDescriptor.Remote(imageUrl,
        AppImageResource.DESTINATION_EXCURSION_IMAGE_PLACEHOLDER))))
  }
  return data
}
