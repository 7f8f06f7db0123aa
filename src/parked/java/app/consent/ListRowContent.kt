/*
 * Composes one lazy-list row: the element at the given index is passed to NextBestStep inside a
 * Box that is padded horizontally and offset vertically, followed by a_2.h(16.dp).
 */
package app.consent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.CommonViewModel
import com.lansano.otpublishers.headless.Internal.Network.m_2
import com.lansano.otpublishers.headless.UI.extensions.a_2

class ListRowContent(
    private val items: List<CommonViewModel>,
    private val padding: Float,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // LazyListBuilder sets the row count to this list's size, so the index stays in range.
        val item = items[index]
        Box(
            modifier = Modifier
                .padding(horizontal = m_2.s())
                .offset(y = padding.dp)
        ) {
            scope.NextBestStep(item)
        }
        a_2.h(16.dp)
    }
}
