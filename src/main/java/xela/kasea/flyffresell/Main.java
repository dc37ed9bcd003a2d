/*
 * Collects four whole-number inputs for a resell calculation (perins held, price per unit, units
 * bought, sell price per unit), checks them and hands them to Finals in a Bundle. Each click first
 * re-reads all four fields through the parse helpers, so the branches work on the text as it
 * stands at that moment. The toggle fills the buying field with how many units the perins can
 * afford. Finals sends perins back through the "returnI" extra, which refills the first field.
 */
package xela.kasea.flyffresell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

public class Main extends Activity implements View.OnClickListener{
	
	Button submit, clear;
	ToggleButton lazy;
	EditText perin,amountPrUnit,buy,sell;
	String aText, bText, cText, dText;
	int perins, amountPerUnit, amountBought, sellPrice, ans;
	double subAnswer;
	String input = "Please put input", ansF;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to 0 when the activity starts without the extra, and only a positive value is
		// written back into the perin field.
		int returnI = getIntent().getIntExtra("returnI", 0);
		setContentView(R.layout.display);
		
		initalizer();
		if(returnI > 0) perin.setText(String.valueOf(returnI));
		
		lazy.setOnClickListener(this);
		clear.setOnClickListener(this);
		submit.setOnClickListener(this);
	}

	private void initalizer() {
		perin = (EditText) findViewById(R.id.etHowRich);
		amountPrUnit = (EditText) findViewById(R.id.etAmountPrUnit);
		buy = (EditText) findViewById(R.id.etBuying);
		sell = (EditText) findViewById(R.id.etSellingPrUnit);
		lazy = (ToggleButton) findViewById(R.id.tbBuying);
		clear = (Button) findViewById(R.id.bClear);
		submit = (Button) findViewById(R.id.bSubmit);
		
		
		aText = perin.getText().toString();	
		bText = amountPrUnit.getText().toString();
		cText = buy.getText().toString();
		dText = sell.getText().toString();
		
		// Fills the numeric fields from the starting text of the layout, and any empty field
		// becomes 0.
		parseIntA();
		parseIntB();
		parseIntC();
		parseIntD();
		
	}

	/**
	 * If the text is not a number, such as an empty field, the value reads as 0.
	 */
	private int parseIntA() {
		try{
			perins = Integer.parseInt(perin.getText().toString());
		}catch (NumberFormatException e){perins = 0;}
		
		return perins;
	}
	private int parseIntB() {
		try{
			amountPerUnit = Integer.parseInt(amountPrUnit.getText().toString());
		}catch (NumberFormatException e){amountPerUnit = 0;}
		
		return amountPerUnit;
	}
	private int parseIntC() {
		try{
			amountBought = Integer.parseInt(buy.getText().toString());
		}catch (NumberFormatException e){amountBought = 0;}
		
		return amountBought;
	}
	private int parseIntD() {
		try{
			sellPrice = Integer.parseInt(sell.getText().toString());
		}catch (NumberFormatException e){sellPrice = 0;}
		
		return sellPrice;
	}

	@Override
	public void onClick(View v) {
		// Parsing before the switch gives every branch current values, including the clear branch.
		parseIntA();
		parseIntB();
		parseIntC();
		parseIntD();
		
		switch(v.getId()){
		case R.id.bClear:
			perin.setText(null);
			amountPrUnit.setText(null);
			buy.setText(null);
			sell.setText(null);
			lazy.setChecked(false);
			perin.setHint("How many perins you got");
			amountPrUnit.setHint("Amount pr unit in perin");
			buy.setHint("How many you are buying");
			sell.setHint("Selling price pr unit");
		break;
		case R.id.bSubmit:
			// Zero counts as missing input, because a field that does not parse reads as 0. All four
			// values must be positive.
			if(perins <= 0 || amountPerUnit <= 0|| amountBought <= 0 || sellPrice <= 0){
				perin.setHint(input);
				amountPrUnit.setHint(input);
				buy.setHint(input);
				sell.setHint(input);
			}else{
//				Cool bundle... much values are passed.
				Bundle basket = new Bundle();
				// These keys must match the ones Finals reads from its extras.
				basket.putInt("a", perins);
				basket.putInt("b", amountPerUnit);
				basket.putInt("c", amountBought);
				basket.putInt("d", sellPrice);
				Intent i = new Intent(this, Finals.class); 
				i.putExtras(basket);
				startActivity(i);
				// Finishing here means a return goes through a fresh Main that Finals starts.
				finish();
			}
		break;
		case R.id.tbBuying:
			if(lazy.isChecked()){
				// The amountPerUnit check keeps the division below from dividing by zero.
				if(perins <0 || amountPerUnit <=0){
					perin.setHint(input);
					amountPrUnit.setHint(input);
						
				}else{
					buy.setText(null);
					// Both operands are int, so the division truncates before the result widens to
					// double. For example, 25000 perins at 3000 per unit gives 8, and Math.floor
					// leaves it unchanged.
					subAnswer = perins/amountPerUnit;
					ans = (int)Math.floor(subAnswer);
					ansF = "" + ans;
					buy.setText(ansF);
				}
			}else{ 
				// Unchecking clears the computed count and restores the hints.
				perin.setHint("How many perin you got");
				amountPrUnit.setHint("Amount pr unit in perin");
				buy.setText(null);
				
			}
			break;
		}	
	}
	}
