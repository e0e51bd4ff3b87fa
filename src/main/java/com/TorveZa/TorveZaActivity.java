/*
 * Searches for a typed place name, recenters a Google map on it, drops a clickable marker at the
 * map center, and opens a weather screen for that point. The search button hides the keyboard,
 * calls goLoc to geocode the name and move the map, then clears old markers and calls setIcon.
 * Tapping the marker calls showWeather, which reads the map center, gets a Weather from
 * GeoToWeather, formats its fields into one text block and passes it with the region to
 * WeatherView through Intent extras. Every step uses mapView, so onCreate must assign it before
 * any click can arrive.
 */
package com.TorveZa;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class TorveZaActivity extends MapActivity{ 
    
    MapView mapView; 
    TextView tv;
	@Override
    protected void onCreate(Bundle icicle) { 
        super.onCreate(icicle); 
        setContentView(R.layout.main);
        
        // SplashActivity is started after setContentView, so it opens above this map screen, which
        // has already been built.
        Intent intent2 = new Intent(TorveZaActivity.this, SplashActivity.class);
        startActivity(intent2);
         
        initialize();
        
        mapView = (MapView) findViewById(R.id.map);
    
        final EditText edit = (EditText)findViewById(R.id.edit);
     
        /*
         * 검색 버튼에 대한 OnClickListener. 키보드 감추고 위치 변경 후 마커 표시
         */
        ImageButton button = (ImageButton)findViewById(R.id.button);
        button.setOnClickListener(new OnClickListener(){
        	public void onClick(View v)
        	{
        		//키보드 감춘다
        		InputMethodManager imm= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        		
        		//검색한 위치로 이동
        		goLoc(edit.getText().toString());
        		
        		//이전의 마커 제거 후, 새 마커 동적 할당
        		mapView.removeAllViews();
        		setIcon();
        	}
        });
    }
   

    private void initialize() {
    	InitializationRunnable init = new InitializationRunnable();
    	
    	Thread t = new Thread(init);
    	t.start();
    }
    
    class InitializationRunnable implements Runnable {
    	public void run() {
    	
    		
    	}
    }
    
    // 검색 기능
    public void goLoc(String goLocName)
    {
    	// Resolves the name in the device locale and asks for only the first match; an empty
    	// result shows a toast and leaves the map where it was.
    	Geocoder geocoder = new Geocoder(this, Locale.getDefault());
    	try{
    		List<Address> adds = geocoder.getFromLocationName(goLocName,1);
    		if(adds.size()==0)
    		{
    			Toast.makeText(this, goLocName + "을 찾을 수 없습니다!", Toast.LENGTH_LONG).show();
    		}else{
    			
    			double lat = adds.get(0).getLatitude();
    			double lng = adds.get(0).getLongitude();
    			// GeoPoint takes microdegrees, so degrees are multiplied by one million and
    			// truncated, e.g. 37.5665 becomes 37566500.
    			int latitude = (int)(lat * 1000000);
    			int longitude = (int)(lng * 1000000);
    			GeoPoint gp = new GeoPoint(latitude, longitude);
    			
    			mapView.getController().setZoom(16);
    			mapView.getController().setCenter(gp);
    			mapView.getController().animateTo(gp);
    		}
    	}catch(IOException e)
    	{
    		// A geocoder I/O failure is only logged, so the map does not move and the click still
    		// places a marker at the old center.
    		e.printStackTrace();
    	}
    }

    protected boolean isRouteDisplayed() { 
       return false; 
    }
    
    private void setIcon()
    {
    	ImageView iv =  new ImageView(getApplicationContext());
    	// MapView.LayoutParams를 통해 지도에 컨트롤을 올려줄거야.
    	GeoPoint gp = new GeoPoint(mapView.getMapCenter().getLatitudeE6(),
    	mapView.getMapCenter().getLongitudeE6());
    	MapView.LayoutParams mapParams = new MapView.LayoutParams(
    	ViewGroup.LayoutParams.WRAP_CONTENT,
    	ViewGroup.LayoutParams.WRAP_CONTENT,
    	gp,MapView.LayoutParams.CENTER);
    	iv.setImageResource(R.drawable.marker);
    	
    	iv.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				TorveZaActivity.this.showWeather();
			}
    		
    	});
    	
    	mapView.addView(iv, mapParams);
    }
    
	public void showWeather()
	{
		Weather t_Weather;
		// This geocoder uses the US locale and is passed to GeoToWeather together with the map's
		// center point.
		Geocoder t_Geocoder = new Geocoder(this, Locale.US);
		
		GeoPoint gp = new GeoPoint(mapView.getMapCenter().getLatitudeE6(),
		    	mapView.getMapCenter().getLongitudeE6());		

		GeoToWeather gtw = new GeoToWeather(t_Geocoder, gp);
		t_Weather = gtw.getWeather();
		
		String weatherText="\t      Today Weather\n\n\n   지역: "+t_Weather.m_sRegion+"\n\n   날씨: "+t_Weather.m_sCurrentState+" \n\n   섭씨: "+
		t_Weather.m_nTempC+" ℃  \n\n   화씨: "+t_Weather.m_nTempF+" ℉  \n\n   "+t_Weather.m_sHumidity+"  \n\n   "+t_Weather.m_sWindCondition;

		// Concatenating with an empty string turns a null region into the text "null", which
		// WeatherView checks for.
		String region = ""+t_Weather.m_sRegion;
		Intent intent = new Intent(TorveZaActivity.this,WeatherView.class);

		// The keys "tv" and "aa" must match the ones WeatherView reads.
		intent.putExtra("tv",weatherText);
		intent.putExtra("aa",region);
		startActivity(intent);
	}


}
