/*
 * Checks that BatchProgressAdapter's item count survives clearing the list handed to setItems.
 */
package app.profile.batch

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test

class BatchProgressAdapterTest {
    @Test
    fun setItemsCopiesTheCallersList() {
        val items = arrayListOf(BatchProgressModel("1", "Maths"), BatchProgressModel("2", "Physics"))
        val adapter = BatchProgressAdapter(false)
        adapter.setItems(items)
        // Emptying the source list afterwards; the count should still be 2.
        items.clear()
        assertEquals(2, adapter.itemCount)
    }
}
