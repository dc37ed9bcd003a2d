/*
 * Robolectric tests that drive the Main form through Start's helpers and check what the Finals
 * result screen shows. Start.submit fills the four fields in screen order, presses Submit and
 * returns the Finals built from the started intent, or null when Main refuses.
 */
package xela.kasea.flyffresell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets a freshly set-up Main.
	 */
	Main main = Robolectric.setupActivity(Main.class);

	@Test
	public void submitShowsProfitAndPerinsAtTheEnd() {
		// The expected text shows 1000 as 0.1T and 2000 as 0.2T, so T is ten thousand here.
		assertEquals("1000 0.1T 2000 0.2T", Start.shown(Start.submit(main, "1000", "10", "50", "30")));
		assertTrue(main.isFinishing());
	}

	@Test
	public void totalsPastTheIntRangeDoNotWrap() {
		// 4999000000 is above the int maximum of 2147483647, so these totals need long arithmetic
		// to come out unwrapped.
		assertEquals("4999000000 499900.0T 5000000000 500000.0T",
				Start.shown(Start.submit(main, "1000000", "10", "100000", "50000")));
	}

	@Test
	public void submitWithAnEmptyFieldStaysAndAsksForInput() {
		assertNull(Start.submit(main, "1000", "10", "", "30"));
		assertFalse(main.isFinishing());
		assertEquals("Please put input", main.buy.getHint().toString());
		assertEquals("Please put input", main.perin.getHint().toString());
	}

	@Test
	public void clearEmptiesTheFormAndASubmitAfterItIsRefused() {
		// The empty selling price makes this submit fail, so the form is still open with hints
		// changed when Clear is pressed.
		Start.submit(main, "1000", "10", "50", "");
		main.sell.setText("30");
		main.lazy.setChecked(true);
		main.clear.performClick();
		assertEquals("", main.perin.getText().toString() + main.amountPrUnit.getText() + main.buy.getText() + main.sell.getText());
		assertFalse(main.lazy.isChecked());
		assertEquals("How many perins you got", main.perin.getHint().toString());
		assertEquals("Selling price pr unit", main.sell.getHint().toString());
		// With no numbers passed, submit sets every field to empty text.
		assertNull(Start.submit(main));
		assertEquals("Please put input", main.sell.getHint().toString());
	}

	@Test
	public void toggleFillsTheCountThePerinsBuyAndEmptiesItWhenOff() {
		main.perin.setText("25");
		main.amountPrUnit.setText("10");
		main.lazy.performClick();
		// 25 perins at 10 per unit gives 2, with the remainder dropped.
		assertEquals("2", main.buy.getText().toString());
		main.lazy.performClick();
		assertEquals("", main.buy.getText().toString());
	}

	@Test
	public void goBackReturnsToMainWithThePerins() {
		Finals finals = Start.submit(main, "1000", "10", "50", "30");
		finals.goBack.performClick();
		Intent back = shadowOf(finals).getNextStartedActivity();
		assertEquals(Main.class.getName(), back.getComponent().getClassName());
		assertTrue(finals.isFinishing());
		// A new Main built from the return intent shows whether the perin count came back with it.
		assertEquals("1000", Robolectric.buildActivity(Main.class, back).setup().get().perin.getText().toString());
	}
}
