/*
 * Pins ListItemLambda.invoke over a list of two accounts. With 5 as the first constructor argument
 * it returns the id of the account at the given index. With 6 it returns null.
 */
package app.lazylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.solvevia.android.data.entity.Account;

import java.util.List;

import org.junit.Test;

public class ListItemLambdaTest {

    @Test
    public void accountRowsAreKeyedByIdAndHaveNoContentType() {
        List<Account> accounts = List.of(
                new Account("a1", "ann@gmail.com", "GMAIL", true, false, false, false, false),
                new Account("a2", "bob@yahoo.com", "YAHOO", true, false, false, false, false));
        assertEquals("a2", new ListItemLambda(5, accounts).invoke(1));
        assertNull(new ListItemLambda(6, accounts).invoke(0));
    }
}
