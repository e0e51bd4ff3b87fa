/*
 * Holds one weather report, which GeoToWeather fills field by field.
 */
package com.TorveZa;

public class Weather {
	String m_sRegion, m_sCurrentState, m_sHumidity, m_sWindCondition;
	int m_nTempC, m_nTempF;
}
