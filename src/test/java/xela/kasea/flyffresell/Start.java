package xela.kasea.flyffresell;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app. Main's four fields get the numbers from the command line, in
 * screen order; Submit is pressed and what the result screen shows is printed, or the hint when Main refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		// Robolectric loads this class afresh, so the arguments go over in a system property.
		System.setProperty("start.args", String.join(" ", args));
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() {
		Main main = Robolectric.setupActivity(Main.class);
		Finals finals = submit(main, System.getProperty("start.args", "").split(" "));
		System.out.println(finals == null ? main.perin.getHint() : shown(finals).replace(' ', '\n'));
	}

	/** Types the numbers into Main's fields, presses Submit and gives the result screen it opens, or null. */
	static Finals submit(Main main, String... numbers) {
		int[] fields = {R.id.etHowRich, R.id.etAmountPrUnit, R.id.etBuying, R.id.etSellingPrUnit};
		for (int i = 0; i < fields.length; i++) {
			((EditText) main.findViewById(fields[i])).setText(i < numbers.length ? numbers[i] : "");
		}
		main.findViewById(R.id.bSubmit).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		return next == null ? null : Robolectric.buildActivity(Finals.class, next).setup().get();
	}

	/** Profit, profit in T, perins at the end and those in T, as the result screen shows them. */
	static String shown(Finals finals) {
		return finals.pEarned.getText() + " " + finals.pEarnedT.getText() + " " + finals.tAmount.getText() + " "
				+ finals.tAmountT.getText();
	}
}
