package com.lorvaria.cleaner.data;

/** The weather kept in preferences for the resident notification. */
public class WeatherBean {
    /**
     * Null when nothing set it; check before reading the nested fields.
     */
    private CurrentWeather currentWeather;

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }

    public static class CurrentWeather {
        private String skyconType;
        private String skycon;
        /**
         * Ints default to 0 when absent, which reads the same as a real zero temperature.
         */
        private int temperature;
        private int min;
        private int max;

        public String getSkyconType() {
            return skyconType;
        }

        public String getSkycon() {
            return skycon;
        }

        public int getTemperature() {
            return temperature;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }
}
