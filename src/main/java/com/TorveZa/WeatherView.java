/*
 * Displays the weather text that TorveZaActivity sends in the "tv" extra, styled with a bundled
 * font, white 30-size text and a background drawable, and shows a toast saying whether the "aa"
 * region extra named a city.
 */
package com.TorveZa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

public class WeatherView extends Activity {
	Activity context;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.weather);
	        
	        TextView text11 = (TextView) findViewById(R.id.tv11);
	        context = this;
	              
	     Intent intent = getIntent(); // TorveZaActivity 클래스에서 넘어온 Intent를 받음         
	     // Both extras must be present, because get is followed directly by toString.
	     String weatherText = intent.getExtras().get("tv").toString(); // Intent에 담겨있는 Key를 이용해서 String 데이터 받기         
	     String region = intent.getExtras().get("aa").toString(); // Intent에 담겨있는 Key를 이용해서 String 데이터 받기        
	     
	     text11.setText(weatherText);
	     
	     Log.i("TAG", "name :"+weatherText);
	     Log.d("aa", region);
	     
	     // The sender turns a missing region into the literal "null", so this string comparison
	     // detects it.
	     if( region.equals("null") ){
	    	    Toast.makeText(context,  "No informaiton about the city", Toast.LENGTH_LONG).show();
	     } else{
	    	 Toast.makeText(context,  "informaiton about the city", Toast.LENGTH_LONG).show();
	     }
	  // Loads fonts/rix.ttf from the app's assets, so that file must ship with the app.
	  Typeface face=Typeface.createFromAsset(getAssets(), "fonts/rix.ttf"); 
	  text11.setTypeface(face);       
	  text11.setTextSize(30);
	  text11.setTextColor(Color.WHITE);        
	  text11.setBackgroundResource(R.drawable.dd);
	            
	            
    }

}
