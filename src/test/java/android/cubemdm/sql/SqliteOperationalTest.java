/*
 * Runs SqliteOperational under Robolectric against a real SQLite database to check that values
 * accumulate per key, that deleting a key spares the others and that the clear-all call empties
 * every key.
 */
package android.cubemdm.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteOperationalTest {
	private SqliteOperational sql = new SqliteOperational(RuntimeEnvironment.getApplication());

	@Test
	public void storesSeveralValuesUnderOneKey() {
		sql.cube_inset_data("apps", "a.b");
		sql.cube_inset_data("apps", "c.d");
		// List equality also fixes the order: values must come back in insertion order.
		assertEquals(Arrays.asList("a.b", "c.d"), sql.cube_query_data("apps"));
		assertTrue(sql.cube_query_data("ips").isEmpty());
	}

	@Test
	public void deleteLeavesOtherKeys() {
		sql.cube_inset_data("apps", "a.b");
		sql.cube_inset_data("urls", "b.com");
		sql.cube_delete_data("apps");
		assertTrue(sql.cube_query_data("apps").isEmpty());
		assertEquals(Arrays.asList("b.com"), sql.cube_query_data("urls"));
	}

	@Test
	public void clearAllEmptiesEveryKey() throws Exception {
		sql.cube_inset_data("apps", "a.b");
		sql.cube_inset_data("urls", "b.com");
		sql.ice_IANDOS_DELETE_TABLE();
		// Polls up to 50 times at 100 ms, about five seconds, until urls is empty, so the check
		// still passes if the clear finishes after the call returns.
		for (int i = 0; i < 50 && !sql.cube_query_data("urls").isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertTrue(sql.cube_query_data("apps").isEmpty());
		assertTrue(sql.cube_query_data("urls").isEmpty());
	}
}
