/*
 * Response to the languages request: data wraps a list of Language entries, each with an id, a
 * name, a description and a culture code. All fields are private, start as null and are reached
 * through plain getters and setters. getDataObject returns the wrapper.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public final class GetLanguagesResponse extends ResponseBase {

    /**
     * Data
     */
    private LanguagesData data;

    /**
     * Returns null until data is set, since the field has no initial value.
     */
    public LanguagesData getData() {
        return data;
    }

    public void setData(LanguagesData data) {
        this.data = data;
    }

    @Override
    public Object getDataObject() {
        return data;
    }

    /**
     * Inner Classes
     */
    public static final class Language {


        /**
         * Data setters and getters
         */
        private Integer languageId;
        private String language;
        private String languageDescription;
        private String cultureCode;

        public String getCultureCode() {
            return cultureCode;
        }

        public String getLanguage() {
            return language;
        }

        public String getLanguageDescription() {
            return languageDescription;
        }

        public Integer getLanguageId() {
            return languageId;
        }

        public void setCultureCode(String cultureCode) {
            this.cultureCode = cultureCode;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLanguageDescription(String languageDescription) {
            this.languageDescription = languageDescription;
        }

        public void setLanguageId(Integer languageId) {
            this.languageId = languageId;
        }

    }

    /**
     * Wrapper around the language list; getLanguages returns the stored list itself, so changes
     * made through it show in the response.
     */
    public final static class LanguagesData {

        /**
         * List of languages
         */
        private ArrayList<Language> languages;

        public ArrayList<Language> getLanguages() {
            return languages;
        }

        /**
         * Keeps the list passed in, not a copy.
         */
        public void setLanguages(ArrayList<Language> languages) {
            this.languages = languages;
        }
    }
}
