package xela.kasea.flyffresell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Finals extends Activity implements View.OnClickListener {
	
	Button goBack;
	TextView pEarned,tAmount,pEarnedT,tAmountT;
	int perins, amountPerUnit, amountBought, sellPrice;
	long soldAmount, buyPrice, profit, perinsAtEnd;
	float profitT,perinsAtEndT;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The keys a to d must match the ones Main puts in its Bundle. A missing key reads as 0.
		Bundle basket = getIntent().getExtras();
		perins = basket.getInt("a");
		amountPerUnit = basket.getInt("b");
		amountBought = basket.getInt("c");
		sellPrice = basket.getInt("d");
		
		// The layout must be set before initilizer and adMob, because both look up views in it.
		setContentView(R.layout.finish);
		
		initilizer();
		
		adMob();
		
		goBack.setOnClickListener(this);
	}
	private void adMob() {
		AdView ad = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

	}

	private void initilizer() {
		
		goBack = (Button) findViewById(R.id.bGoBack);
		pEarned = (TextView) findViewById(R.id.tvEarned);
		tAmount = (TextView) findViewById(R.id.tvAmount);
		pEarnedT = (TextView) findViewById(R.id.tvEarnedT);
		tAmountT = (TextView) findViewById(R.id.tvAmountT);
		
		// Both products are taken in long, so even the largest counts and prices do not wrap around.
		soldAmount = (long) amountBought * sellPrice;
		buyPrice = (long) amountPerUnit * amountBought;
		
// Math of actual earnings in perins		
		profit = soldAmount-buyPrice;

// Math of your actual perins left + earned back from selling thing 		
		perinsAtEnd = perins - buyPrice + soldAmount;

// Math of actual earnings in tonens
		profitT = (float)profit / 10000;
		
// Math of your actual perins left + earned back from selling in tonens		
		perinsAtEndT = (float)perinsAtEnd / 10000;
		
		pEarned.setText(String.valueOf(profit));
		tAmount.setText(String.valueOf(perinsAtEnd));
		
		// Dividing by 10000 gives the T figure. For example, 25000 perins shows as 2.5T.
		String s = Float.toString(profitT);
		String f = Float.toString(perinsAtEndT);
		pEarnedT.setText(s+"T");
		tAmountT.setText(f+"T");
		
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.bGoBack){
		Intent returnI = new Intent(this,Main.class);
		returnI.putExtra("returnI", perins);
		startActivity(returnI);
		finish();
		} 
	}

}
