/*
 * Checks, under Robolectric with the app's real resources, how DataBinderMapperImpl maps layouts
 * to generated bindings. One test inflates every listed layout and expects a binding whose class
 * name is built from the layout name, whose root is the inflated view, and whose tag resolves back
 * to the same id. The other two cover refused and unknown input and the tag, BR-id and dependency
 * lookups.
 */
package messenger.chat.social.messenger

import android.view.LayoutInflater
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()
    private val layouts = listOf("activity_news", "activity_permission", "activity_shopping_games",
        "chatcurtain_settings", "content_free_apps", "dialog", "fragment_bottom_sheet_terms", "fragment_games",
        "fragment_news", "home_shopping_apps", "individual_news", "native_ad_holder", "single_fragment_news",
        "single_free_apps_grid", "single_messenger")

    /**
     * getIdentifier finds the layout's id by name at run time and gives 0 when no such layout
     * exists.
     */
    private fun layoutId(name: String) = context.resources.getIdentifier(name, "layout", context.packageName)

    @Test
    fun eachLayoutBindsToItsOwnClass() {
        for (name in layouts) {
            val root = LayoutInflater.from(context).inflate(layoutId(name), null, false)
            val binding = mapper.getDataBinder(null, root, layoutId(name))!!
            // For example, fragment_bottom_sheet_terms becomes
            // FragmentBottomSheetTermsBindingImpl.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(className, binding.javaClass.simpleName)
            assertEquals(root, binding.root)
            assertEquals(layoutId(name), mapper.getLayoutId("layout/${name}_0"))
        }
    }

    @Test
    fun tagsAreCheckedAndForeignLayoutsLeftToOthers() {
        val id = layoutId("dialog")
        val wrong = View(context).apply { tag = "layout/fragment_news_0" }
        // A view tagged for fragment_news, offered as the dialog layout, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, wrong, id) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), id) }
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(View(context)), id) }
        // In array form a mismatched tag gives null instead of throwing, and so does an empty
        // array.
        assertNull(mapper.getDataBinder(null, arrayOf(wrong), id))
        assertNull(mapper.getDataBinder(null, emptyArray(), id))
        // ad_holder is not among the mapper's layouts, so it answers null and leaves that layout
        // to other mappers.
        assertNull(mapper.getDataBinder(null, View(context), layoutId("ad_holder")))
    }

    @Test
    fun lookupsAnswerForKnownAndUnknownKeys() {
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/ad_holder_0"))
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("timestamp", mapper.convertBrIdToString(9))
        // The BR ids known here run from 0 to 9, so 10 is past the end.
        assertNull(mapper.convertBrIdToString(10))
        assertEquals(listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class.java),
            mapper.collectDependencies().map { it.javaClass })
    }
}
