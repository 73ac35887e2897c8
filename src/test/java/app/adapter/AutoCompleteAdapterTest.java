/*
 * Runs AutoCompleteAdapter's match with a plain prefix rule, to check what the adapter itself does
 * around the rule: the cut to its limit, a negative limit, and the empty prefix.
 */
package app.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Suggestions are cut to the adapter's limit, and nothing is suggested before typing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoCompleteAdapterTest {

    /**
     * Supplies only the filter rule; match never touches views, so binding is left empty.
     */
    static class PrefixAdapter extends AutoCompleteAdapter {
        PrefixAdapter(int maxMatch) {
            super(maxMatch);
        }

        @Override
        protected List<String> onFilterRule(String prefixString, List<String> unfilteredValues) {
            List<String> matches = new ArrayList<>();
            for (String word : unfilteredValues) {
                if (word.startsWith(prefixString)) {
                    matches.add(word);
                }
            }
            return matches;
        }

        @Override
        protected void onBindDataToView(AutoCompleteViewHolder holder, Object item) {
        }
    }

    @Test
    public void matchesAreCutToTheLimit() {
        PrefixAdapter adapter = new PrefixAdapter(2);
        adapter.setData(Arrays.asList("abandon", "ability", "able", "about"));
        // All four words start with "ab"; a limit of 2 keeps the first two in list order.
        assertEquals(Arrays.asList("abandon", "ability"), adapter.match("ab"));
    }

    @Test
    public void negativeLimitKeepsAllAndEmptyPrefixGivesNone() {
        // A limit of -1 cuts nothing, so all four matches stay.
        PrefixAdapter adapter = new PrefixAdapter(-1);
        adapter.setData(Arrays.asList("abandon", "ability", "able", "about"));
        assertEquals(4, adapter.match("ab").size());
        // Every word starts with "", so the empty result comes from the adapter and not from the
        // rule.
        assertTrue(adapter.match("").isEmpty());
    }
}
