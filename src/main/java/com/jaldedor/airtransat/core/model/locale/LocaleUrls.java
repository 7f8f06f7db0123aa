/*
 * Holds 22 global tables, one per kind of web page, that map a locale key such as "fr_CA" to that
 * page's address. The tables are created empty when the class loads, and only
 * initialize(Environment) fills them. Most values are built by joining the environment's base URL
 * to a fixed path, and a few are fixed absolute addresses. Regional keys are then filled by
 * reading back a key already put earlier in the same table during the same call, so the order of
 * the puts is part of the logic. Until initialize has run, every lookup returns null.
 */
package com.jaldedor.airtransat.core.model.locale;

import com.jaldedor.airtransat.core.environment.Environment;

import java.util.HashMap;
import java.util.Map;

/** Web page URLs keyed by locale (language_COUNTRY), filled by {@link #initialize(Environment)}. */
public class LocaleUrls {

    /**
     * The field references are final, but each map is a plain HashMap, so any code can add,
     * replace or remove entries; initialize re-puts only its own keys and leaves any other entries
     * alone. After initialize this map holds 43 keys: 24 built from the base URL and 19 copied
     * from en_US, en_CA, fr_CA or fr_FR.
     */
    public static final Map<String, String> PRIVACY_POLICY;
    /**
     * Holds 43 keys but only two distinct values. Only fr_CA and en_CA are built; the nine French
     * keys end up with the fr_CA string and the other 34 with the en_CA string.
     */
    public static final Map<String, String> TERMS_OF_USE;
    /**
     * Holds 43 keys: 24 built values, of which hr_HR and cs_CZ share one cs-CZ path, and 19
     * copies.
     */
    public static final Map<String, String> E_DOCUMENTS;
    /**
     * Holds 43 keys. Several built values (en_US, es_US, fr_MC, pt_BR) reuse another locale's path
     * rather than one under their own locale segment.
     */
    public static final Map<String, String> FLIGHT_ENTERTAINMENT;
    /**
     * Holds 43 keys. Each built path has a locale segment, then External/Widgets/Engine-MobileApp-
     * and a suffix, and the letter case of the locale segment is set entry by entry.
     */
    public static final Map<String, String> BOOK_FLIGHT;
    /**
     * Has a size of 2 after initialize. Lookups for the other 41 keys that the large maps carry
     * return null here, so a key present in BOOK_FLIGHT cannot be assumed present in this map.
     */
    public static final Map<String, String> BOOK_PACKAGES;
    /**
     * Holds two keys whose fixed absolute values differ only in the final language query
     * parameter: fr for fr_CA and en for en_CA.
     */
    public static final Map<String, String> BOOK_HOTELS;
    /**
     * Holds 43 keys. Unlike the travel-information maps, en_US, es_US, fr_MC and pt_BR each get a
     * path under their own locale segment instead of sharing the en-CA, es-ES, fr-CA or pt-PT
     * path.
     */
    public static final Map<String, String> ONLINE_CHECKIN;
    /**
     * Holds two keys with fixed absolute values. Only fr_CA and en_CA lookups return non-null, and
     * re-running initialize with another Environment leaves both unchanged.
     */
    public static final Map<String, String> SOUTH_EXCURSIONS;
    /**
     * Has the same two keys as SOUTH_EXCURSIONS, and both values are absolute addresses that do
     * not depend on jaldedorBaseUrl().
     */
    public static final Map<String, String> EUROPE_EXCURSIONS;
    /**
     * Holds 43 keys, 18 of which hold one identical string. en_CA, en_HR and en_US are built with
     * the same en-CA path, en_CU copies en_CA, and 14 more English keys copy en_US.
     */
    public static final Map<String, String> BAGGAGES;
    /**
     * Holds 43 keys. es_US and es_ES are built from the same es-ES path and return equal strings,
     * and pt_BR likewise equals pt_PT.
     */
    public static final Map<String, String> FLIGHT_SCHEDULE;
    /**
     * Holds 43 keys. fr_MC equals fr_CA because both are built from the fr-CA path, while fr_BE,
     * fr_FR and fr_CH each get a path under their own locale segment.
     */
    public static final Map<String, String> ONBOARD_COMFORT;
    /**
     * Holds 43 keys. hr_HR is built from the cs-CZ path and en_HR from the en-CA path, so the two
     * keys with country HR return different strings.
     */
    public static final Map<String, String> AIRPORT_CHECKIN;
    /**
     * Holds 43 keys. de_CH, de_DE and de_AT are each built from a path under their own locale
     * segment, so the three German keys return three distinct strings.
     */
    public static final Map<String, String> OUR_FLEET;
    /**
     * Holds 43 keys. nl_NL and nl_BE get paths under their own segments, nl-NL and nl-BE, so the
     * two Dutch keys differ.
     */
    public static final Map<String, String> INFLIGHT_SERVICES;
    /**
     * Holds 43 keys. No value here is copied from a different map, so a change to a shared path
     * such as the en-CA travel-information path must be made in each map that spells it out.
     */
    public static final Map<String, String> FAMILIES_AND_CHILDREN;
    /**
     * Holds 43 keys. fr_GP and fr_MQ read fr_FR and so follow the fr-FR path, while fr_CU and
     * fr_HT take the fr-CA path from fr_CA.
     */
    public static final Map<String, String> PASSPORT_AND_TRAVEL_DOCUMENTS;
    /**
     * Holds 43 keys. it_IT and pt_PT are built from their own paths, while pt_BR reuses the pt-PT
     * path, so pt_BR and pt_PT hold equal values.
     */
    public static final Map<String, String> SPECIAL_SERVICES;
    /**
     * Holds 43 keys. The en_IE and en_GB paths end in a final segment different from the en-CA
     * path shared by en_CA, en_HR and en_US.
     */
    public static final Map<String, String> SECURITY_AND_WELLBEING;
    /**
     * Holds 43 keys. Its fr_CA value is a prefix of the fr_CA value in CONTACT_US, which adds one
     * more segment, but neither map reads the other.
     */
    public static final Map<String, String> CUSTOMER_SERVICES;
    /**
     * Holds only two keys after initialize, so other locales get null here even where
     * CUSTOMER_SERVICES has an entry for them, for instance en_US.
     */
    public static final Map<String, String> CONTACT_US;

    static {
        // Creating all 22 maps in the static initializer lets the fields be final while the maps
        // stay empty until initialize runs. initialize only puts into these same instances and
        // never reassigns them, so a reference a caller took earlier sees later entries. Before
        // initialize every size is 0 and every get returns null. HashMap gives no iteration order,
        // so code that walks entrySet() must not rely on the order of the puts.
        PRIVACY_POLICY = new HashMap<>();
        TERMS_OF_USE = new HashMap<>();
        E_DOCUMENTS = new HashMap<>();
        FLIGHT_ENTERTAINMENT = new HashMap<>();
        BOOK_FLIGHT = new HashMap<>();
        BOOK_PACKAGES = new HashMap<>();
        BOOK_HOTELS = new HashMap<>();
        ONLINE_CHECKIN = new HashMap<>();
        SOUTH_EXCURSIONS = new HashMap<>();
        EUROPE_EXCURSIONS = new HashMap<>();
        BAGGAGES = new HashMap<>();
        FLIGHT_SCHEDULE = new HashMap<>();
        ONBOARD_COMFORT = new HashMap<>();
        AIRPORT_CHECKIN = new HashMap<>();
        OUR_FLEET = new HashMap<>();
        INFLIGHT_SERVICES = new HashMap<>();
        FAMILIES_AND_CHILDREN = new HashMap<>();
        PASSPORT_AND_TRAVEL_DOCUMENTS = new HashMap<>();
        SPECIAL_SERVICES = new HashMap<>();
        SECURITY_AND_WELLBEING = new HashMap<>();
        CUSTOMER_SERVICES = new HashMap<>();
        CONTACT_US = new HashMap<>();
    }

    /**
     * Fills every map for the given environment. environment must not be null: the first
     * jaldedorBaseUrl() call on the next line would throw NullPointerException and leave every map
     * empty. If jaldedorBaseUrl() throws part way through, the entries put so far stay in place.
     * Each path is appended to jaldedorBaseUrl() with no separator, so the base is expected to end
     * with "/". A base of "B/" turns the fr_CA privacy entry into "B/fr-CA/...". Keys follow
     * Locale.toString() for a language plus a country, such as "fr_CA". Lookups are exact and
     * case-sensitive with no fallback, so "fr-CA", "FR_CA" or an unlisted pair such as "es_MX" all
     * return null. Calling this again re-puts the same keys, so the map sizes stay the same and
     * every built value follows the latest environment. The copies follow too, because within each
     * map the source key is re-put before its copies. HashMap is not synchronized, so filling on
     * one thread while another thread reads needs ordering from outside this class.
     */
    public static void initialize(Environment environment) {
        // Each value is built by string concatenation, and jaldedorBaseUrl() is called afresh for
        // every entry rather than once per call. By Java's concatenation rules a null base does
        // not throw. It yields a value starting with the text "null", so this entry becomes
        // "nullfr-CA/Avis-juridique/Politique-de-protection-de-la-vie-privee".
        PRIVACY_POLICY.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Avis-juridique/Politique-de-protection-de-la-vie-privee");
        // en_CA is the source that en_CU copies further down, so this put must stay above the copy
        // block. With base "B/" its value is "B/en-CA/Legal-notice/Privacy-policy".
        PRIVACY_POLICY.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Legal-notice/Privacy-policy");
        // en_HR is built with the same en-CA path as en_CA rather than copied. The two values are
        // equal strings from separate concatenations, so editing one path leaves the other as it
        // was.
        PRIVACY_POLICY.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Legal-notice/Privacy-policy");
        // hr_HR is built from the same cs-CZ path as cs_CZ on the next put, so both keys return
        // equal strings. The two are equal in each of the other 43-key maps too.
        PRIVACY_POLICY.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Legal-notice-for-Czech-Republic/Privacy-policy");
        PRIVACY_POLICY.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Legal-notice-for-Czech-Republic/Privacy-policy");
        PRIVACY_POLICY.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/juridische-kennisgeving/Privacybeleid");
        PRIVACY_POLICY.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Avis-juridique-Belgique/Politique-de-protection-de-la-vie-privee");
        PRIVACY_POLICY.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Juridische-kennisgeving-vanuit-Belgie/Privacybeleid");
        PRIVACY_POLICY.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/legal-notice-ie/Privacy-policy");
        PRIVACY_POLICY.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/legal-notice-uk/privacy-policy");
        PRIVACY_POLICY.put("en_US",environment.jaldedorBaseUrl()+"en-US/Legal-notice-en-US/Terms-of-use-of-the-Air-Jaldedor-website");
        // es_US has its own es-US path in this map. No copy reads es_US, so changing this path
        // affects only this one key.
        PRIVACY_POLICY.put("es_US",environment.jaldedorBaseUrl()+"es-US/aviso-legal-es-us/politica-de-privacidad");
        // fr_FR is the source for fr_GP and fr_MQ in the copy block, so this put must run before
        // those copies.
        PRIVACY_POLICY.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/avis-juridiques/politique-de-protection-de-la-vie-privee");
        PRIVACY_POLICY.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Avis-juridique-Suisse/Politique-de-protection-de-la-vie-privee");
        PRIVACY_POLICY.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Rechtliche-Hinweise-aus-der-Schweiz/Datenschutzrichtlinie");
        PRIVACY_POLICY.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Rechtliche-Hinweise/Datenschutzrichtlinie");
        PRIVACY_POLICY.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Rechtliche-Hinweise-aus-Osterreich/Datenschutzrichtlinie");
        PRIVACY_POLICY.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/\u0391\u03bd\u03b1\u03ba\u03bf\u03b9\u03bd\u03c9\u03c3\u03b7-\u03bd\u03bf\u03bc\u03b9\u03ba\u03bf\u03c5-\u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03b5\u03bd\u03bf\u03c5/\u03a0\u03bf\u03bb\u03b9\u03c4\u03b9\u03ba\u03b7-\u03b9\u03b4\u03b9\u03c9\u03c4\u03b9\u03ba\u03bf\u03c5-\u03b1\u03c0\u03bf\u03c1\u03c1\u03b7\u03c4\u03bf\u03c5");
        PRIVACY_POLICY.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Legal-notice-for-Hungary/Privacy-policy");
        PRIVACY_POLICY.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Note-legali/Informativa-sulla-privacy");
        PRIVACY_POLICY.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/aviso-legal-pt/politica-de-privacidade");
        PRIVACY_POLICY.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Aviso-legal/Politica-de-privacidad");
        PRIVACY_POLICY.put("fr_MC",environment.jaldedorBaseUrl()+"fr-MC/avis-juridique-fr-us/conditions-utilisation-site-web-air-jaldedor");
        PRIVACY_POLICY.put("pt_BR",environment.jaldedorBaseUrl()+"pt-BR/aviso-legal-pt-us/termos-e-condicoes-deste-site");
        // From here each put reads a key already stored in this map during the same call and
        // stores that string under a new key. The source must be put first. If a copy ran before
        // its source on a first call, get would return null, and the map would hold the key with a
        // null value that get cannot tell apart from an absent key. On a later call the copy would
        // pick up the previous call's value instead.
        PRIVACY_POLICY.put("en_CO",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_CR",PRIVACY_POLICY.get("en_US"));
        // en_CU is the only copy that reads en_CA; the other 14 English copies read en_US. Here
        // en_US has a path of its own, so en_CU and en_CO end up with different strings.
        PRIVACY_POLICY.put("en_CU",PRIVACY_POLICY.get("en_CA"));
        // fr_CU and fr_HT read fr_CA, while fr_GP and fr_MQ read fr_FR, so the French copies fall
        // into two groups. Each 43-key map uses the same split of sources.
        PRIVACY_POLICY.put("fr_CU",PRIVACY_POLICY.get("fr_CA"));
        PRIVACY_POLICY.put("en_CW",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_DO",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("fr_GP",PRIVACY_POLICY.get("fr_FR"));
        PRIVACY_POLICY.put("en_GP",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("fr_HT",PRIVACY_POLICY.get("fr_CA"));
        PRIVACY_POLICY.put("en_HT",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_HN",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_JM",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("fr_MQ",PRIVACY_POLICY.get("fr_FR"));
        PRIVACY_POLICY.put("en_MQ",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_MX",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_NI",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_PA",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_LC",PRIVACY_POLICY.get("en_US"));
        PRIVACY_POLICY.put("en_MF",PRIVACY_POLICY.get("en_US"));


        // Only fr_CA and en_CA are built in this map, and all 41 other keys are copies. After
        // initialize the map holds 43 entries but just two distinct strings: nine French keys
        // share the fr_CA string and 34 keys share the en_CA string.
        TERMS_OF_USE.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Avis-juridique/Conditions-d-utilisation-du-site-Web-d-Air-Jaldedor");
        TERMS_OF_USE.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Legal-notice/Terms-of-use-of-the-Air-Jaldedor-website");
        // Copies of en_CA start straight away, so en_CA must stay above every key that reads it.
        // Moving the en_CA put lower would leave these keys holding null after the first call.
        TERMS_OF_USE.put("en_HR",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("hr_HR",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("cs_CZ",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("nl_NL",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("fr_BE",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("nl_BE",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("en_IE",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("en_GB",TERMS_OF_USE.get("en_CA"));
        // en_US is itself a copy of en_CA here, not a built value. The 14 English copies further
        // down read en_US, so they reach the en_CA string in two steps, and this put must stay
        // above them.
        TERMS_OF_USE.put("en_US",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("es_US",TERMS_OF_USE.get("en_CA"));
        // fr_FR copies fr_CA here, so fr_GP and fr_MQ, which read fr_FR further down, also end up
        // with the fr_CA string. That is how all nine French keys share one value.
        TERMS_OF_USE.put("fr_FR",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("fr_CH",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("de_CH",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("de_DE",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("de_AT",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("el_GR",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("hu_HU",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("it_IT",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("pt_PT",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("es_ES",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("fr_MC",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("pt_BR",TERMS_OF_USE.get("en_CA"));
        // Worked chain for base "B/": en_CA is built as "B/en-CA/Legal-notice/" followed by the
        // page name, en_US copies that string, and en_CO copies en_US. So get("en_CO") returns
        // exactly the en_CA string.
        TERMS_OF_USE.put("en_CO",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_CR",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_CU",TERMS_OF_USE.get("en_CA"));
        TERMS_OF_USE.put("fr_CU",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("en_CW",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_DO",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("fr_GP",TERMS_OF_USE.get("fr_FR"));
        TERMS_OF_USE.put("en_GP",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("fr_HT",TERMS_OF_USE.get("fr_CA"));
        TERMS_OF_USE.put("en_HT",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_HN",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_JM",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("fr_MQ",TERMS_OF_USE.get("fr_FR"));
        TERMS_OF_USE.put("en_MQ",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_MX",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_NI",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_PA",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_LC",TERMS_OF_USE.get("en_US"));
        TERMS_OF_USE.put("en_MF",TERMS_OF_USE.get("en_US"));


        // E_DOCUMENTS follows the usual order of 24 built entries, then 19 copies. With base "B/",
        // en_CA gives "B/en-CA/My-booking", and en_HR gives an equal string built separately.
        E_DOCUMENTS.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Mon-dossier");
        E_DOCUMENTS.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/My-booking");
        E_DOCUMENTS.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/My-booking");
        E_DOCUMENTS.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/My-booking-from-Czech-Republic");
        E_DOCUMENTS.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/My-booking-from-Czech-Republic");
        E_DOCUMENTS.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Mijn-boeking");
        E_DOCUMENTS.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Mon-dossier-de-la-Belgique");
        E_DOCUMENTS.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Mijn-boeking-uit-Belgie");
        E_DOCUMENTS.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/My-booking-ie");
        E_DOCUMENTS.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/My-booking-uk");
        // en_US has its own en-US path in this map, unlike the travel-information maps where en_US
        // reuses the en-CA path. The 14 English copies here therefore do not equal en_CA.
        E_DOCUMENTS.put("en_US",environment.jaldedorBaseUrl()+"en-US/My-booking-from-US");
        E_DOCUMENTS.put("es_US",environment.jaldedorBaseUrl()+"es-US/mi-reserva-es-us");
        E_DOCUMENTS.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Mon-dossier-de-France");
        E_DOCUMENTS.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Mon-dossier-de-la-Suisse");
        E_DOCUMENTS.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Meine-Buchung-aus-der-Schweiz");
        E_DOCUMENTS.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Meine-Buchung");
        E_DOCUMENTS.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Meine-Buchung-aus-Osterreich");
        // This el_GR path is written already %-encoded as plain ASCII. The string is stored
        // exactly as typed, and nothing in this class encodes or decodes it.
        E_DOCUMENTS.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%97-%CE%BA%CF%81%CE%B1%CF%84%CE%B7%CF%83%CE%B7-%CE%BC%CE%BF%CF%85");
        E_DOCUMENTS.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/My-booking-from-Hungary");
        E_DOCUMENTS.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Le-mie-prenotazioni");
        E_DOCUMENTS.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/As-minhas-reservas");
        E_DOCUMENTS.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Mi-reserva");
        // fr_MC and pt_BR get paths under their own locale segments here. In the
        // travel-information maps they instead reuse the fr-CA and pt-PT paths.
        E_DOCUMENTS.put("fr_MC",environment.jaldedorBaseUrl()+"fr-MC/mon-dossier-fr-us");
        E_DOCUMENTS.put("pt_BR",environment.jaldedorBaseUrl()+"pt-BR/as-minhas-reservas-pt-us");
        // With base "B/" these copies resolve to "B/en-US/My-booking-from-US" for en_CO and the
        // other en_US copies, "B/fr-FR/Mon-dossier-de-France" for fr_GP and fr_MQ, and
        // "B/en-CA/My-booking" for en_CU.
        E_DOCUMENTS.put("en_CO",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_CR",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_CU",E_DOCUMENTS.get("en_CA"));
        E_DOCUMENTS.put("fr_CU",E_DOCUMENTS.get("fr_CA"));
        E_DOCUMENTS.put("en_CW",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_DO",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("fr_GP",E_DOCUMENTS.get("fr_FR"));
        E_DOCUMENTS.put("en_GP",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("fr_HT",E_DOCUMENTS.get("fr_CA"));
        E_DOCUMENTS.put("en_HT",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_HN",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_JM",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("fr_MQ",E_DOCUMENTS.get("fr_FR"));
        E_DOCUMENTS.put("en_MQ",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_MX",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_NI",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_PA",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_LC",E_DOCUMENTS.get("en_US"));
        E_DOCUMENTS.put("en_MF",E_DOCUMENTS.get("en_US"));


        // In this map en_US, en_HR and en_CA are all built from the same en-CA path, es_US from
        // the es-ES path, fr_MC from the fr-CA path and pt_BR from the pt-PT path. These keys
        // share pages with another locale even though none of them is a copy.
        FLIGHT_ENTERTAINMENT.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-en-vol/Divertissement");
        FLIGHT_ENTERTAINMENT.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services/Entertainment");
        FLIGHT_ENTERTAINMENT.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services/Entertainment");
        FLIGHT_ENTERTAINMENT.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Inflight-services/Inflight-entertainment");
        FLIGHT_ENTERTAINMENT.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Inflight-services/Inflight-entertainment");
        FLIGHT_ENTERTAINMENT.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Service-aan-boord/Entertainment-aan-boord");
        FLIGHT_ENTERTAINMENT.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Services-en-vol/Divertissement-en-vol");
        FLIGHT_ENTERTAINMENT.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Service-aan-boord/Entertainment-aan-boord");
        FLIGHT_ENTERTAINMENT.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Inflight-services/Inflight-entertainment");
        FLIGHT_ENTERTAINMENT.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Inflight-services/Inflight-entertainment");
        FLIGHT_ENTERTAINMENT.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services/Entertainment");
        FLIGHT_ENTERTAINMENT.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-a-bordo/Entretenimiento-durante-el-vuelo");
        FLIGHT_ENTERTAINMENT.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Services-en-vol/Divertissement-en-vol");
        FLIGHT_ENTERTAINMENT.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Services-en-vol/Divertissement-en-vol");
        FLIGHT_ENTERTAINMENT.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Bordservice/Unterhaltung-an-Bord");
        FLIGHT_ENTERTAINMENT.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Bordservice/Unterhaltung-an-Bord");
        FLIGHT_ENTERTAINMENT.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Bordservice/Unterhaltung-an-Bord");
        FLIGHT_ENTERTAINMENT.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%A5%CF%80%CE%B7%CF%81%CE%B5%CF%83%CE%B9%CE%B5%CF%82-%CE%B5%CE%BD-%CF%80%CF%84%CE%B7%CF%83%CE%B5%CE%B9/%CE%95%CF%80%CE%B9%CE%BB%CE%BF%CE%B3%CE%B5%CF%82-%CF%88%CF%85%CF%87%CE%B1%CE%B3%CF%89%CE%B3%CE%B9%CE%B1%CF%82-%CE%B5%CE%BD-%CF%80%CF%84%CE%B7%CF%83%CE%B5%CE%B9");
        FLIGHT_ENTERTAINMENT.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Inflight-services/Inflight-entertainment");
        FLIGHT_ENTERTAINMENT.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Servizi-a-bordo/Intrattenimento-a-bordo");
        FLIGHT_ENTERTAINMENT.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-a-bordo/Entretenimento-a-bordo");
        FLIGHT_ENTERTAINMENT.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-a-bordo/Entretenimiento-durante-el-vuelo");
        FLIGHT_ENTERTAINMENT.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-en-vol/Divertissement");
        FLIGHT_ENTERTAINMENT.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-a-bordo/Entretenimento-a-bordo");
        // en_US was built with the en-CA path, so en_CO and the 13 other copies of en_US equal
        // en_CA here. With base "B/" each returns
        // "B/en-CA/Travel-information/Inflight-services/Entertainment", as do en_CA, en_HR and
        // en_CU.
        FLIGHT_ENTERTAINMENT.put("en_CO",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_CR",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_CU",FLIGHT_ENTERTAINMENT.get("en_CA"));
        FLIGHT_ENTERTAINMENT.put("fr_CU",FLIGHT_ENTERTAINMENT.get("fr_CA"));
        FLIGHT_ENTERTAINMENT.put("en_CW",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_DO",FLIGHT_ENTERTAINMENT.get("en_US"));
        // Four French keys here share fr_CA's string: fr_CA, fr_MC (built with the fr-CA path),
        // and fr_CU and fr_HT (copies). Three share fr_FR's string: fr_FR, and fr_GP and fr_MQ.
        FLIGHT_ENTERTAINMENT.put("fr_GP",FLIGHT_ENTERTAINMENT.get("fr_FR"));
        FLIGHT_ENTERTAINMENT.put("en_GP",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("fr_HT",FLIGHT_ENTERTAINMENT.get("fr_CA"));
        FLIGHT_ENTERTAINMENT.put("en_HT",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_HN",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_JM",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("fr_MQ",FLIGHT_ENTERTAINMENT.get("fr_FR"));
        FLIGHT_ENTERTAINMENT.put("en_MQ",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_MX",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_NI",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_PA",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_LC",FLIGHT_ENTERTAINMENT.get("en_US"));
        FLIGHT_ENTERTAINMENT.put("en_MF",FLIGHT_ENTERTAINMENT.get("en_US"));


        // The locale segment of each path keeps the letter case written for that entry, for
        // example "cs-Cz" for cs_CZ and "nl-nl" for nl_NL. Each key itself is a lower-case
        // language and an upper-case country. With base "B/", fr_CA gives
        // "B/fr-CA/External/Widgets/Engine-MobileApp-FR-CA".
        BOOK_FLIGHT.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/External/Widgets/Engine-MobileApp-FR-CA");
        BOOK_FLIGHT.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/External/Widgets/Engine-MobileApp-EN-CA");
        BOOK_FLIGHT.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/External/Widgets/Engine-MobileApp-EN-CA");
        BOOK_FLIGHT.put("hr_HR",environment.jaldedorBaseUrl()+"cs-Cz/External/Widgets/Engine-MobileApp-cs-Cz");
        BOOK_FLIGHT.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-Cz/External/Widgets/Engine-MobileApp-cs-Cz");
        BOOK_FLIGHT.put("nl_NL",environment.jaldedorBaseUrl()+"nl-nl/External/Widgets/Engine-MobileApp-nl-nl");
        BOOK_FLIGHT.put("fr_BE",environment.jaldedorBaseUrl()+"fr-be/External/Widgets/Engine-MobileApp-fr-be");
        BOOK_FLIGHT.put("nl_BE",environment.jaldedorBaseUrl()+"nl-be/External/Widgets/Engine-MobileApp-nl-be");
        BOOK_FLIGHT.put("en_IE",environment.jaldedorBaseUrl()+"en-ie/External/Widgets/Engine-MobileApp-en-ie");
        BOOK_FLIGHT.put("en_GB",environment.jaldedorBaseUrl()+"en-gb/External/Widgets/Engine-MobileApp-en-gb");
        BOOK_FLIGHT.put("en_US",environment.jaldedorBaseUrl()+"en-us/External/Widgets/Engine-MobileApp-en-us");
        BOOK_FLIGHT.put("es_US",environment.jaldedorBaseUrl()+"es-us/External/Widgets/Engine-MobileApp-es-us");
        BOOK_FLIGHT.put("fr_FR",environment.jaldedorBaseUrl()+"fr-fr/External/Widgets/Engine-MobileApp-fr-fr");
        BOOK_FLIGHT.put("fr_CH",environment.jaldedorBaseUrl()+"fr-ch/External/Widgets/Engine-MobileApp-fr-ch");
        BOOK_FLIGHT.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/External/Widgets/Engine-MobileApp-DE-CH");
        BOOK_FLIGHT.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/External/Widgets/Engine-MobileApp-DE-DE");
        BOOK_FLIGHT.put("de_AT",environment.jaldedorBaseUrl()+"de-at/External/Widgets/Engine-MobileApp-de-at");
        BOOK_FLIGHT.put("el_GR",environment.jaldedorBaseUrl()+"el-gr/External/Widgets/Engine-MobileApp-el-gr");
        BOOK_FLIGHT.put("hu_HU",environment.jaldedorBaseUrl()+"hu-hu/External/Widgets/Engine-MobileApp-hu-hu");
        BOOK_FLIGHT.put("it_IT",environment.jaldedorBaseUrl()+"it-it/External/Widgets/Engine-MobileApp-it-it");
        BOOK_FLIGHT.put("pt_PT",environment.jaldedorBaseUrl()+"pt-pt/External/Widgets/Engine-MobileApp-pt-pt");
        BOOK_FLIGHT.put("es_ES",environment.jaldedorBaseUrl()+"es-es/External/Widgets/Engine-MobileApp-es-es");
        BOOK_FLIGHT.put("fr_MC",environment.jaldedorBaseUrl()+"fr-MC/External/Widgets/Engine-MobileApp-FR-US");
        BOOK_FLIGHT.put("pt_BR",environment.jaldedorBaseUrl()+"pt-BR/External/Widgets/Engine-MobileApp-PT-US");
        // en_US has its own lower-case en-us path here. With base "B/", en_CO returns
        // "B/en-us/External/Widgets/Engine-MobileApp-en-us", while en_CU, reading en_CA, returns
        // the EN-CA widget string instead.
        BOOK_FLIGHT.put("en_CO",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_CR",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_CU",BOOK_FLIGHT.get("en_CA"));
        BOOK_FLIGHT.put("fr_CU",BOOK_FLIGHT.get("fr_CA"));
        BOOK_FLIGHT.put("en_CW",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_DO",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("fr_GP",BOOK_FLIGHT.get("fr_FR"));
        BOOK_FLIGHT.put("en_GP",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("fr_HT",BOOK_FLIGHT.get("fr_CA"));
        BOOK_FLIGHT.put("en_HT",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_HN",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_JM",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("fr_MQ",BOOK_FLIGHT.get("fr_FR"));
        BOOK_FLIGHT.put("en_MQ",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_MX",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_NI",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_PA",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_LC",BOOK_FLIGHT.get("en_US"));
        BOOK_FLIGHT.put("en_MF",BOOK_FLIGHT.get("en_US"));


        // These two addresses are fixed and absolute rather than built from jaldedorBaseUrl(), so
        // they are the same for every Environment and are simply re-put if initialize runs again.
        // Only fr_CA and en_CA exist here; every other locale, en_US included, gets null.
        BOOK_PACKAGES.put("fr_CA","https://www.jaldedor.com/fr-CA");
        BOOK_PACKAGES.put("en_CA","https://www.jaldedor.com/en-CA");

        // Neither value uses jaldedorBaseUrl(), and only the language query parameter (fr or en)
        // differs between them. A change of Environment has no effect here, and other locale keys
        // return null.
        BOOK_HOTELS.put("fr_CA","https://reservations.jaldedor.com/cgi-bin/mobile/query-hotel.cgi?code_ag=atr&alias=atr&referrer=www.jaldedor.com&language=fr");
        BOOK_HOTELS.put("en_CA","https://reservations.jaldedor.com/cgi-bin/mobile/query-hotel.cgi?code_ag=atr&alias=atr&referrer=www.jaldedor.com&language=en");

        // Each built path sits under its key's own locale segment except hr_HR and en_HR, which
        // reuse cs-CZ and en-CA. en_US uses the lower-case segment en-us, so it differs from en_CA
        // in letter case alone.
        ONLINE_CHECKIN.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/enregistrement-en-ligne");
        ONLINE_CHECKIN.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/online-check-in");
        ONLINE_CHECKIN.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/online-check-in");
        ONLINE_CHECKIN.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/online-check-in-cz");
        ONLINE_CHECKIN.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/online-check-in-cz");
        ONLINE_CHECKIN.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/online-check-in-nl");
        ONLINE_CHECKIN.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/enregistrement-en-ligne-fr-be");
        ONLINE_CHECKIN.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/online-check-in-nl-be");
        ONLINE_CHECKIN.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/online-check-in-ie");
        ONLINE_CHECKIN.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/online-check-in-gb");
        ONLINE_CHECKIN.put("en_US",environment.jaldedorBaseUrl()+"en-us/online-check-in");
        ONLINE_CHECKIN.put("es_US",environment.jaldedorBaseUrl()+"es-US/online-check-in-es-us");
        ONLINE_CHECKIN.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/enregistrement-en-ligne-fr");
        ONLINE_CHECKIN.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/enregistrement-en-ligne-fr-ch");
        ONLINE_CHECKIN.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/online-check-in-de-ch");
        ONLINE_CHECKIN.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/online-check-in-de");
        ONLINE_CHECKIN.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/online-check-in-at");
        ONLINE_CHECKIN.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/online-check-in-gr");
        ONLINE_CHECKIN.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/online-check-in-hu");
        ONLINE_CHECKIN.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/online-check-in-it");
        ONLINE_CHECKIN.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/online-check-in-pt");
        ONLINE_CHECKIN.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/online-check-in-es");
        ONLINE_CHECKIN.put("fr_MC",environment.jaldedorBaseUrl()+"fr-MC/enregistrement-en-ligne-fr-us");
        ONLINE_CHECKIN.put("pt_BR",environment.jaldedorBaseUrl()+"pt-BR/online-check-in-pt-us");
        // The 14 English copies read en_US, so with base "B/" they return
        // "B/en-us/online-check-in". en_CU reads en_CA and returns "B/en-CA/online-check-in", and
        // these strings are not equal because String comparison is case-sensitive.
        ONLINE_CHECKIN.put("en_CO",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_CR",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_CU",ONLINE_CHECKIN.get("en_CA"));
        ONLINE_CHECKIN.put("fr_CU",ONLINE_CHECKIN.get("fr_CA"));
        ONLINE_CHECKIN.put("en_CW",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_DO",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("fr_GP",ONLINE_CHECKIN.get("fr_FR"));
        ONLINE_CHECKIN.put("en_GP",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("fr_HT",ONLINE_CHECKIN.get("fr_CA"));
        ONLINE_CHECKIN.put("en_HT",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_HN",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_JM",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("fr_MQ",ONLINE_CHECKIN.get("fr_FR"));
        ONLINE_CHECKIN.put("en_MQ",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_MX",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_NI",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_PA",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_LC",ONLINE_CHECKIN.get("en_US"));
        ONLINE_CHECKIN.put("en_MF",ONLINE_CHECKIN.get("en_US"));


        // Both values are absolute addresses written out in full. They ignore jaldedorBaseUrl(),
        // so they are identical for every Environment, and lookups for other locale keys return
        // null.
        SOUTH_EXCURSIONS.put("fr_CA","https://www.jaldedor.com/fr-CA/Sud/Tours-et-Excursions-Sud");
        SOUTH_EXCURSIONS.put("en_CA","https://www.jaldedor.com/en-CA/South/South-Tours-and-Excursions");

        // This map, like SOUTH_EXCURSIONS, BOOK_PACKAGES and BOOK_HOTELS, is not built from the
        // base URL. Its values stay put when initialize is given another Environment.
        EUROPE_EXCURSIONS.put("fr_CA","https://www.jaldedor.com/fr-CA/Europe-fr/Excursions-Europe");
        EUROPE_EXCURSIONS.put("en_CA","https://www.jaldedor.com/en-CA/Europe/Europe-excursions");

        // Built the same way as FLIGHT_ENTERTAINMENT: en_US and en_HR reuse the en-CA path, es_US
        // the es-ES path, fr_MC the fr-CA path and pt_BR the pt-PT path. With base "B/", es_US and
        // es_ES both return "B/es-ES/Informacion-de-viaje/Equipaje".
        BAGGAGES.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Bagages");
        BAGGAGES.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Baggage");
        BAGGAGES.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Baggage");
        BAGGAGES.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Baggage");
        BAGGAGES.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Baggage");
        BAGGAGES.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Bagage");
        BAGGAGES.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Bagages");
        BAGGAGES.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Bagage");
        BAGGAGES.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Baggage");
        BAGGAGES.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Baggage");
        BAGGAGES.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Baggage");
        BAGGAGES.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Equipaje");
        BAGGAGES.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Bagages");
        BAGGAGES.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Bagages");
        BAGGAGES.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Gepack");
        BAGGAGES.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Gepack");
        BAGGAGES.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Gepack");
        // This el_GR value is stored as %-sequences like the other built paths, so the whole
        // string is ASCII.
        BAGGAGES.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%91%CF%80%CE%BF%CF%83%CE%BA%CE%B5%CF%85%CE%B5%CF%82");
        BAGGAGES.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Baggage");
        BAGGAGES.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Bagaglio");
        BAGGAGES.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Bagagem");
        BAGGAGES.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Equipaje");
        BAGGAGES.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Bagages");
        BAGGAGES.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Bagagem");
        // Counting the keys that hold the en-CA string: en_CA, en_HR and en_US are built with it,
        // en_CU copies en_CA, and 14 English keys copy en_US. That makes 18 of the 43 keys in this
        // map that return the same value.
        BAGGAGES.put("en_CO",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_CR",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_CU",BAGGAGES.get("en_CA"));
        BAGGAGES.put("fr_CU",BAGGAGES.get("fr_CA"));
        BAGGAGES.put("en_CW",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_DO",BAGGAGES.get("en_US"));
        BAGGAGES.put("fr_GP",BAGGAGES.get("fr_FR"));
        BAGGAGES.put("en_GP",BAGGAGES.get("en_US"));
        BAGGAGES.put("fr_HT",BAGGAGES.get("fr_CA"));
        BAGGAGES.put("en_HT",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_HN",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_JM",BAGGAGES.get("en_US"));
        BAGGAGES.put("fr_MQ",BAGGAGES.get("fr_FR"));
        BAGGAGES.put("en_MQ",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_MX",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_NI",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_PA",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_LC",BAGGAGES.get("en_US"));
        BAGGAGES.put("en_MF",BAGGAGES.get("en_US"));


        // With base "B/", en_US and en_CA both become
        // "B/en-CA/Travel-information/Flight-status-and-schedule". fr_MC likewise matches fr_CA at
        // "B/fr-CA/Info-voyage/Etat-et-horaire-de-vols", since each pair is built from one path.
        FLIGHT_SCHEDULE.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Etat-et-horaire-de-vols");
        FLIGHT_SCHEDULE.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Vluchtstatus-en-vluchtschema");
        FLIGHT_SCHEDULE.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Etat-et-horaire-de-vols");
        FLIGHT_SCHEDULE.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Vluchtstatus-en-vluchtschema");
        FLIGHT_SCHEDULE.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Estado-y-horarios-de-los-vuelos");
        FLIGHT_SCHEDULE.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Etat-et-horaire-de-vols");
        FLIGHT_SCHEDULE.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Etat-et-horaire-de-vols");
        FLIGHT_SCHEDULE.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Flugstatus-und-Flugplan");
        FLIGHT_SCHEDULE.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Flugstatus-und-Flugplan");
        FLIGHT_SCHEDULE.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Flugstatus-und-Flugplan");
        FLIGHT_SCHEDULE.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%9A%CE%B1%CF%84%CE%B1%CF%83%CF%84%CE%B1%CF%83%CE%B7-%CE%BA%CE%B1%CE%B9-%CF%80%CF%81%CE%BF%CE%B3%CF%81%CE%B1%CE%BC%CE%BC%CE%B1-%CF%80%CF%84%CE%B7%CF%83%CE%B5%CF%89%CE%BD");
        FLIGHT_SCHEDULE.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Flight-status-and-schedule");
        FLIGHT_SCHEDULE.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Stato-dei-voli-e-orari");
        FLIGHT_SCHEDULE.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Estado-e-horario-do-voo");
        FLIGHT_SCHEDULE.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Estado-y-horarios-de-los-vuelos");
        FLIGHT_SCHEDULE.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Etat-et-horaire-de-vols");
        FLIGHT_SCHEDULE.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Estado-e-horario-do-voo");
        // Changing only the en_US path above changes 15 values in this map after the next
        // initialize: en_US itself and the 14 keys that copy it. en_CA and en_CU would keep the
        // old en-CA string.
        FLIGHT_SCHEDULE.put("en_CO",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_CR",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_CU",FLIGHT_SCHEDULE.get("en_CA"));
        FLIGHT_SCHEDULE.put("fr_CU",FLIGHT_SCHEDULE.get("fr_CA"));
        FLIGHT_SCHEDULE.put("en_CW",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_DO",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("fr_GP",FLIGHT_SCHEDULE.get("fr_FR"));
        FLIGHT_SCHEDULE.put("en_GP",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("fr_HT",FLIGHT_SCHEDULE.get("fr_CA"));
        FLIGHT_SCHEDULE.put("en_HT",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_HN",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_JM",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("fr_MQ",FLIGHT_SCHEDULE.get("fr_FR"));
        FLIGHT_SCHEDULE.put("en_MQ",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_MX",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_NI",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_PA",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_LC",FLIGHT_SCHEDULE.get("en_US"));
        FLIGHT_SCHEDULE.put("en_MF",FLIGHT_SCHEDULE.get("en_US"));

        // hr_HR, cs_CZ and hu_HU paths share the same final segment but sit under different locale
        // segments: cs-CZ for the first two and hu-HU for the third. So hr_HR equals cs_CZ but not
        // hu_HU.
        ONBOARD_COMFORT.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Confort-a-bord");
        ONBOARD_COMFORT.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/On-board-comfort");
        ONBOARD_COMFORT.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/On-board-comfort");
        ONBOARD_COMFORT.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Upgrades-options-and-seat-selection");
        ONBOARD_COMFORT.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Upgrades-options-and-seat-selection");
        ONBOARD_COMFORT.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Upgrades-opties-en-stoelkeuze");
        ONBOARD_COMFORT.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Surclassements-options-et-selection-de-sieges");
        ONBOARD_COMFORT.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Upgrades-opties-en-stoelkeuze");
        ONBOARD_COMFORT.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Upgrades-options-and-seat-selection");
        ONBOARD_COMFORT.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Upgrades-options-and-seat-selection");
        ONBOARD_COMFORT.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/On-board-comfort");
        ONBOARD_COMFORT.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Mejoras-de-categoria-opciones-y-seleccion-de-asie");
        ONBOARD_COMFORT.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Surclassements-options-et-selection-de-sieges");
        ONBOARD_COMFORT.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Surclassements-options-et-selection-de-sieges");
        ONBOARD_COMFORT.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Upgrades-Optionen-und-Sitzauswahl");
        ONBOARD_COMFORT.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Upgrades-Optionen-und-Sitzauswahl");
        ONBOARD_COMFORT.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Upgrades-Optionen-und-Sitzauswahl");
        ONBOARD_COMFORT.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%91%CE%BD%CE%B1%CE%B2%CE%B1%CE%B8%CE%BC%CE%B9%CF%83%CE%B5%CE%B9%CF%82-%CE%B5%CF%80%CE%B9%CE%BB%CE%BF%CE%B3%CE%B5%CF%82-%CE%BA%CE%B1%CE%B9-%CE%B5%CF%80%CE%B9%CE%BB%CE%BF%CE%B3%CE%B7-%CE%B8%CE%B5%CF%83%CE%B5%CF%89%CE%BD");
        ONBOARD_COMFORT.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Upgrades-options-and-seat-selection");
        ONBOARD_COMFORT.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Upgrade-opzioni-e-selezione-del-posto");
        ONBOARD_COMFORT.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Upgrades-opcoes-e-selecao-de-lugares");
        ONBOARD_COMFORT.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Mejoras-de-categoria-opciones-y-seleccion-de-asie");
        ONBOARD_COMFORT.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Confort-a-bord");
        ONBOARD_COMFORT.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Upgrades-opcoes-e-selecao-de-lugares");
        // Editing fr_CA's path here changes three values after the next initialize: fr_CA itself,
        // and fr_CU and fr_HT by copying. fr_MC is built separately with the same path and keeps
        // the old string unless edited too.
        ONBOARD_COMFORT.put("en_CO",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_CR",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_CU",ONBOARD_COMFORT.get("en_CA"));
        ONBOARD_COMFORT.put("fr_CU",ONBOARD_COMFORT.get("fr_CA"));
        ONBOARD_COMFORT.put("en_CW",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_DO",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("fr_GP",ONBOARD_COMFORT.get("fr_FR"));
        ONBOARD_COMFORT.put("en_GP",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("fr_HT",ONBOARD_COMFORT.get("fr_CA"));
        ONBOARD_COMFORT.put("en_HT",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_HN",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_JM",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("fr_MQ",ONBOARD_COMFORT.get("fr_FR"));
        ONBOARD_COMFORT.put("en_MQ",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_MX",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_NI",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_PA",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_LC",ONBOARD_COMFORT.get("en_US"));
        ONBOARD_COMFORT.put("en_MF",ONBOARD_COMFORT.get("en_US"));


        // Each value joins a locale segment, a section segment such as Travel-information or
        // Reisinformatie, and a page segment. With base "B/", de_AT gives
        // "B/de-AT/Reiseinformationen-aus-Osterreich/Flughafen-und-Check-in".
        AIRPORT_CHECKIN.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Aeroports-et-enregistrement");
        AIRPORT_CHECKIN.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Airports-and-check-in");
        AIRPORT_CHECKIN.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Airports-and-check-in");
        AIRPORT_CHECKIN.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Airports-and-check-in");
        AIRPORT_CHECKIN.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Airports-and-check-in");
        AIRPORT_CHECKIN.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Luchthaven-en-incheckinformatie");
        AIRPORT_CHECKIN.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Aeroports-et-enregistrement");
        AIRPORT_CHECKIN.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Luchthaven-en-incheckinformatie");
        AIRPORT_CHECKIN.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Airports-and-check-in");
        AIRPORT_CHECKIN.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Airports-and-check-in");
        AIRPORT_CHECKIN.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Airports-and-check-in");
        AIRPORT_CHECKIN.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Aeropuertos-y-facturacion");
        AIRPORT_CHECKIN.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Aeroports-et-enregistrement");
        AIRPORT_CHECKIN.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Aeroports-et-enregistrement");
        AIRPORT_CHECKIN.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Flughafen-und-Check-in");
        AIRPORT_CHECKIN.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Flughafen-und-Check-in");
        AIRPORT_CHECKIN.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Flughafen-und-Check-in");
        AIRPORT_CHECKIN.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%91%CE%B5%CF%81%CE%BF%CE%B4%CF%81%CE%BF%CE%BC%CE%B9%CE%B1-%CE%BA%CE%B1%CE%B9-%CE%B5%CE%BB%CE%B5%CE%B3%CF%87%CE%BF%CF%82-%CE%B5%CE%B9%CF%83%CE%B9%CF%84%CE%B7%CF%81%CE%B9%CF%89%CE%BD");
        AIRPORT_CHECKIN.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Airports-and-check-in");
        AIRPORT_CHECKIN.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Aeroporti-e-check-in");
        AIRPORT_CHECKIN.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Aeroportos-e-check-in");
        AIRPORT_CHECKIN.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Aeropuertos-y-facturacion");
        AIRPORT_CHECKIN.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Aeroports-et-enregistrement");
        AIRPORT_CHECKIN.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Aeroportos-e-check-in");
        // en_CO through en_MF end up equal to en_CA here because en_US was built with the en-CA
        // path. Changing the en_US path later would split those 14 keys away from en_CA and en_CU.
        AIRPORT_CHECKIN.put("en_CO",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_CR",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_CU",AIRPORT_CHECKIN.get("en_CA"));
        AIRPORT_CHECKIN.put("fr_CU",AIRPORT_CHECKIN.get("fr_CA"));
        AIRPORT_CHECKIN.put("en_CW",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_DO",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("fr_GP",AIRPORT_CHECKIN.get("fr_FR"));
        AIRPORT_CHECKIN.put("en_GP",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("fr_HT",AIRPORT_CHECKIN.get("fr_CA"));
        AIRPORT_CHECKIN.put("en_HT",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_HN",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_JM",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("fr_MQ",AIRPORT_CHECKIN.get("fr_FR"));
        AIRPORT_CHECKIN.put("en_MQ",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_MX",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_NI",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_PA",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_LC",AIRPORT_CHECKIN.get("en_US"));
        AIRPORT_CHECKIN.put("en_MF",AIRPORT_CHECKIN.get("en_US"));


        // de_CH, de_DE and de_AT each get their own path. With base "B/", de_DE is
        // "B/de-DE/Reiseinformationen/Unsere-Flotte", while de_CH and de_AT add a country part to
        // the section segment.
        OUR_FLEET.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Notre-flotte");
        OUR_FLEET.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Our-fleet");
        OUR_FLEET.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Our-fleet");
        OUR_FLEET.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Our-fleet");
        OUR_FLEET.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Our-fleet");
        OUR_FLEET.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Onze-vloot");
        OUR_FLEET.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Notre-flotte");
        OUR_FLEET.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Onze-vloot");
        OUR_FLEET.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Our-fleet");
        OUR_FLEET.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Our-fleet");
        OUR_FLEET.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Our-fleet");
        OUR_FLEET.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Nuestra-flota");
        OUR_FLEET.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Notre-flotte");
        OUR_FLEET.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Notre-flotte");
        OUR_FLEET.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Unsere-Flotte");
        OUR_FLEET.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Unsere-Flotte");
        OUR_FLEET.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Unsere-Flotte");
        OUR_FLEET.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%9F-%CF%83%CF%84%CE%BF%CE%BB%CE%BF%CF%82-%CE%BC%CE%B1%CF%82");
        OUR_FLEET.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Our-fleet");
        OUR_FLEET.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/La-nostra-flotta");
        OUR_FLEET.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/A-nossa-frota");
        OUR_FLEET.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Nuestra-flota");
        OUR_FLEET.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Notre-flotte");
        OUR_FLEET.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/A-nossa-frota");
        // The copy block reads only keys of this map, so OUR_FLEET values depend on nothing beyond
        // the 24 puts above and the Environment.
        OUR_FLEET.put("en_CO",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_CR",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_CU",OUR_FLEET.get("en_CA"));
        OUR_FLEET.put("fr_CU",OUR_FLEET.get("fr_CA"));
        OUR_FLEET.put("en_CW",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_DO",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("fr_GP",OUR_FLEET.get("fr_FR"));
        OUR_FLEET.put("en_GP",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("fr_HT",OUR_FLEET.get("fr_CA"));
        OUR_FLEET.put("en_HT",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_HN",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_JM",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("fr_MQ",OUR_FLEET.get("fr_FR"));
        OUR_FLEET.put("en_MQ",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_MX",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_NI",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_PA",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_LC",OUR_FLEET.get("en_US"));
        OUR_FLEET.put("en_MF",OUR_FLEET.get("en_US"));


        // For most keys this value is the FLIGHT_ENTERTAINMENT value minus its last segment. For
        // example "B/en-CA/Travel-information/Inflight-services" against the same path followed by
        // "/Entertainment". The two maps are filled independently, so editing a path in one leaves
        // the other unchanged.
        INFLIGHT_SERVICES.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-en-vol");
        INFLIGHT_SERVICES.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services");
        INFLIGHT_SERVICES.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services");
        INFLIGHT_SERVICES.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Inflight-services");
        INFLIGHT_SERVICES.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Inflight-services");
        INFLIGHT_SERVICES.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Service-aan-boord");
        INFLIGHT_SERVICES.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Services-en-vol");
        INFLIGHT_SERVICES.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Service-aan-boord");
        INFLIGHT_SERVICES.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Inflight-services");
        INFLIGHT_SERVICES.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Inflight-services");
        INFLIGHT_SERVICES.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Inflight-services");
        INFLIGHT_SERVICES.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-a-bordo");
        INFLIGHT_SERVICES.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Services-en-vol");
        INFLIGHT_SERVICES.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Services-en-vol");
        INFLIGHT_SERVICES.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Bordservice");
        INFLIGHT_SERVICES.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Bordservice");
        INFLIGHT_SERVICES.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Bordservice");
        INFLIGHT_SERVICES.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%A5%CF%80%CE%B7%CF%81%CE%B5%CF%83%CE%B9%CE%B5%CF%82-%CE%B5%CE%BD-%CF%80%CF%84%CE%B7%CF%83%CE%B5%CE%B9");
        INFLIGHT_SERVICES.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Inflight-services");
        INFLIGHT_SERVICES.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Servizi-a-bordo");
        INFLIGHT_SERVICES.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-a-bordo");
        INFLIGHT_SERVICES.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-a-bordo");
        INFLIGHT_SERVICES.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-en-vol");
        INFLIGHT_SERVICES.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-a-bordo");
        INFLIGHT_SERVICES.put("en_CO",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_CR",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_CU",INFLIGHT_SERVICES.get("en_CA"));
        INFLIGHT_SERVICES.put("fr_CU",INFLIGHT_SERVICES.get("fr_CA"));
        INFLIGHT_SERVICES.put("en_CW",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_DO",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("fr_GP",INFLIGHT_SERVICES.get("fr_FR"));
        INFLIGHT_SERVICES.put("en_GP",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("fr_HT",INFLIGHT_SERVICES.get("fr_CA"));
        INFLIGHT_SERVICES.put("en_HT",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_HN",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_JM",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("fr_MQ",INFLIGHT_SERVICES.get("fr_FR"));
        INFLIGHT_SERVICES.put("en_MQ",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_MX",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_NI",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_PA",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_LC",INFLIGHT_SERVICES.get("en_US"));
        INFLIGHT_SERVICES.put("en_MF",INFLIGHT_SERVICES.get("en_US"));


        // With base "B/", fr_BE gives "B/fr-BE/Info-voyage-de-la-Belgique/Familles-et-enfants",
        // and fr_CH gives a path under fr-CH. Each European French locale gets its own value,
        // while fr_MC shares fr_CA's.
        FAMILIES_AND_CHILDREN.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Familles-et-enfants");
        FAMILIES_AND_CHILDREN.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Families-and-children");
        FAMILIES_AND_CHILDREN.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Families-and-children");
        FAMILIES_AND_CHILDREN.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Families-and-children");
        FAMILIES_AND_CHILDREN.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Families-and-children");
        FAMILIES_AND_CHILDREN.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Gezinnen-en-kinderen");
        FAMILIES_AND_CHILDREN.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Familles-et-enfants");
        FAMILIES_AND_CHILDREN.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Gezinnen-en-kinderen");
        FAMILIES_AND_CHILDREN.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Families-and-children");
        FAMILIES_AND_CHILDREN.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Families-and-children");
        FAMILIES_AND_CHILDREN.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Families-and-children");
        FAMILIES_AND_CHILDREN.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Familias-y-ninos");
        FAMILIES_AND_CHILDREN.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Familles-et-enfants");
        FAMILIES_AND_CHILDREN.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Familles-et-enfants");
        FAMILIES_AND_CHILDREN.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Familien-und-Kinder");
        FAMILIES_AND_CHILDREN.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Familien-und-Kinder");
        FAMILIES_AND_CHILDREN.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Familien-und-Kinder");
        FAMILIES_AND_CHILDREN.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%9F%CE%B9%CE%BA%CE%BF%CE%B3%CE%B5%CE%BD%CE%B5%CE%B9%CE%B5%CF%82-%CE%BA%CE%B1%CE%B9-%CF%80%CE%B1%CE%B9%CE%B4%CE%B9%CE%B1");
        FAMILIES_AND_CHILDREN.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Families-and-children");
        FAMILIES_AND_CHILDREN.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Famiglie-e-bambini");
        FAMILIES_AND_CHILDREN.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Familias-e-criancas");
        FAMILIES_AND_CHILDREN.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Familias-y-ninos");
        FAMILIES_AND_CHILDREN.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Familles-et-enfants");
        FAMILIES_AND_CHILDREN.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Familias-e-criancas");
        // The English values in this map fall into three distinct strings. One is the en-CA path,
        // held by 18 keys including all 14 en_US copies; the other two are the en-IE path and the
        // en-GB path.
        FAMILIES_AND_CHILDREN.put("en_CO",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_CR",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_CU",FAMILIES_AND_CHILDREN.get("en_CA"));
        FAMILIES_AND_CHILDREN.put("fr_CU",FAMILIES_AND_CHILDREN.get("fr_CA"));
        FAMILIES_AND_CHILDREN.put("en_CW",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_DO",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("fr_GP",FAMILIES_AND_CHILDREN.get("fr_FR"));
        FAMILIES_AND_CHILDREN.put("en_GP",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("fr_HT",FAMILIES_AND_CHILDREN.get("fr_CA"));
        FAMILIES_AND_CHILDREN.put("en_HT",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_HN",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_JM",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("fr_MQ",FAMILIES_AND_CHILDREN.get("fr_FR"));
        FAMILIES_AND_CHILDREN.put("en_MQ",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_MX",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_NI",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_PA",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_LC",FAMILIES_AND_CHILDREN.get("en_US"));
        FAMILIES_AND_CHILDREN.put("en_MF",FAMILIES_AND_CHILDREN.get("en_US"));


        // Follows the same path pattern as FAMILIES_AND_CHILDREN with a different last segment.
        // With base "B/", it_IT gives
        // "B/it-IT/Informazioni-di-viaggio/Passaporto-e-documenti-di-viaggio".
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Passeport-et-documents-de-voyage");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Paspoorten-en-reisdocumenten");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Passeport-et-documents-de-voyage");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Paspoorten-en-reisdocumenten");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Pasaporte-y-documentos-de-viaje");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Passeport-et-documents-de-voyage");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Passeport-et-documents-de-voyage");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Reisepass-und-Reisedokumente");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Reisepass-und-Reisedokumente");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Reisepass-und-Reisedokumente");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%94%CE%B9%CE%B1%CE%B2%CE%B1%CF%84%CE%B7%CF%81%CE%B9%CE%BF-%CE%BA%CE%B1%CE%B9-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CF%89%CF%84%CE%B9%CE%BA%CE%B1-%CE%B5%CE%B3%CE%B3%CF%81%CE%B1%CF%86%CE%B1");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Passport-and-travel-documents");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Passaporto-e-documenti-di-viaggio");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Passaporte-e-documentos-de-viagem");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Pasaporte-y-documentos-de-viaje");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Passeport-et-documents-de-voyage");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Passaporte-e-documentos-de-viagem");
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_CO",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_CR",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_CU",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_CA"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_CU",PASSPORT_AND_TRAVEL_DOCUMENTS.get("fr_CA"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_CW",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_DO",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        // fr_GP reads fr_FR, so with base "B/" it returns
        // "B/fr-FR/Info-voyage-de-la-France/Passeport-et-documents-de-voyage". fr_MQ, two puts
        // further down, gets the same string.
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_GP",PASSPORT_AND_TRAVEL_DOCUMENTS.get("fr_FR"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_GP",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_HT",PASSPORT_AND_TRAVEL_DOCUMENTS.get("fr_CA"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_HT",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_HN",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_JM",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("fr_MQ",PASSPORT_AND_TRAVEL_DOCUMENTS.get("fr_FR"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_MQ",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_MX",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_NI",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_PA",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_LC",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));
        PASSPORT_AND_TRAVEL_DOCUMENTS.put("en_MF",PASSPORT_AND_TRAVEL_DOCUMENTS.get("en_US"));


        // de_CH, de_DE and de_AT share the final segment Spezielle-Service but differ in their
        // section segment, so the three German keys return three different strings.
        SPECIAL_SERVICES.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-speciaux");
        SPECIAL_SERVICES.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Special-services");
        SPECIAL_SERVICES.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Special-services");
        SPECIAL_SERVICES.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Special-services");
        SPECIAL_SERVICES.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Special-services");
        SPECIAL_SERVICES.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Bijzondere-behoeften");
        SPECIAL_SERVICES.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Services-speciaux");
        SPECIAL_SERVICES.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Bijzondere-behoeften");
        SPECIAL_SERVICES.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Special-services");
        SPECIAL_SERVICES.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Special-services");
        SPECIAL_SERVICES.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Special-services");
        SPECIAL_SERVICES.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-especiales");
        SPECIAL_SERVICES.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Services-speciaux");
        SPECIAL_SERVICES.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Services-speciaux");
        SPECIAL_SERVICES.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Spezielle-Service");
        SPECIAL_SERVICES.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Spezielle-Service");
        SPECIAL_SERVICES.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Spezielle-Service");
        SPECIAL_SERVICES.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%95%CE%B9%CE%B4%CE%B9%CE%BA%CE%B5%CF%82-%CF%85%CF%80%CE%B7%CF%81%CE%B5%CF%83%CE%B9%CE%B5%CF%82");
        SPECIAL_SERVICES.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Special-services");
        SPECIAL_SERVICES.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Servizi-speciali");
        SPECIAL_SERVICES.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-especiais");
        SPECIAL_SERVICES.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Servicios-especiales");
        SPECIAL_SERVICES.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Services-speciaux");
        SPECIAL_SERVICES.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servicos-especiais");
        // Adding a new regional key means adding a put that reads an existing key of this same
        // map. It must be placed after that key's put, or the new key holds null after the first
        // call.
        SPECIAL_SERVICES.put("en_CO",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_CR",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_CU",SPECIAL_SERVICES.get("en_CA"));
        SPECIAL_SERVICES.put("fr_CU",SPECIAL_SERVICES.get("fr_CA"));
        SPECIAL_SERVICES.put("en_CW",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_DO",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("fr_GP",SPECIAL_SERVICES.get("fr_FR"));
        SPECIAL_SERVICES.put("en_GP",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("fr_HT",SPECIAL_SERVICES.get("fr_CA"));
        SPECIAL_SERVICES.put("en_HT",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_HN",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_JM",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("fr_MQ",SPECIAL_SERVICES.get("fr_FR"));
        SPECIAL_SERVICES.put("en_MQ",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_MX",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_NI",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_PA",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_LC",SPECIAL_SERVICES.get("en_US"));
        SPECIAL_SERVICES.put("en_MF",SPECIAL_SERVICES.get("en_US"));


        // fr_BE, fr_FR and fr_CH share the final segment Securite-protection-et-bien-etre, while
        // fr_CA and fr_MC use the shorter Securite-Bien-etre under fr-CA. With base "B/", fr_MC
        // returns "B/fr-CA/Info-voyage/Securite-Bien-etre".
        SECURITY_AND_WELLBEING.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Securite-Bien-etre");
        SECURITY_AND_WELLBEING.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Security-Well-being");
        SECURITY_AND_WELLBEING.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Security-Well-being");
        SECURITY_AND_WELLBEING.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Safety-security-and-wellbeing");
        SECURITY_AND_WELLBEING.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Safety-security-and-wellbeing");
        SECURITY_AND_WELLBEING.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Veiligheid-en-welzijn");
        SECURITY_AND_WELLBEING.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Securite-protection-et-bien-etre");
        SECURITY_AND_WELLBEING.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Veiligheid-en-welzijn");
        SECURITY_AND_WELLBEING.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Safety-security-and-wellbeing");
        SECURITY_AND_WELLBEING.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Safety-security-and-wellbeing");
        SECURITY_AND_WELLBEING.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Security-Well-being");
        SECURITY_AND_WELLBEING.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Seguridad-y-bienestar");
        SECURITY_AND_WELLBEING.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Securite-protection-et-bien-etre");
        SECURITY_AND_WELLBEING.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Securite-protection-et-bien-etre");
        SECURITY_AND_WELLBEING.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Sicherheit-und-Wohlbefinden");
        SECURITY_AND_WELLBEING.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Sicherheit-und-Wohlbefinden");
        SECURITY_AND_WELLBEING.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Sicherheit-und-Wohlbefinden");
        SECURITY_AND_WELLBEING.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%A3%CF%89%CF%83%CF%84%CE%B9%CE%BA%CE%B1-%CE%BC%CE%B5%CF%83%CE%B1-%CE%B1%CF%83%CF%86%CE%B1%CE%BB%CE%B5%CE%B9%CE%B1-%CE%BA%CE%B1%CE%B9-%CE%B5%CF%85%CE%B5%CE%BE%CE%B9%CE%B1"
        );
        SECURITY_AND_WELLBEING.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Safety-security-and-wellbeing");
        SECURITY_AND_WELLBEING.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Sicurezza-pubblica-sicurezza-e-benessere");
        SECURITY_AND_WELLBEING.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Seguranca-e-bem-estar");
        SECURITY_AND_WELLBEING.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Seguridad-y-bienestar");
        SECURITY_AND_WELLBEING.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Securite-Bien-etre");
        SECURITY_AND_WELLBEING.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Seguranca-e-bem-estar");
        // With base "B/", en_CU returns "B/en-CA/Travel-information/Security-Well-being" by
        // reading en_CA. en_CO returns the same string by reading en_US, which was built with that
        // path.
        SECURITY_AND_WELLBEING.put("en_CO",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_CR",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_CU",SECURITY_AND_WELLBEING.get("en_CA"));
        SECURITY_AND_WELLBEING.put("fr_CU",SECURITY_AND_WELLBEING.get("fr_CA"));
        SECURITY_AND_WELLBEING.put("en_CW",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_DO",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("fr_GP",SECURITY_AND_WELLBEING.get("fr_FR"));
        SECURITY_AND_WELLBEING.put("en_GP",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("fr_HT",SECURITY_AND_WELLBEING.get("fr_CA"));
        SECURITY_AND_WELLBEING.put("en_HT",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_HN",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_JM",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("fr_MQ",SECURITY_AND_WELLBEING.get("fr_FR"));
        SECURITY_AND_WELLBEING.put("en_MQ",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_MX",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_NI",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_PA",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_LC",SECURITY_AND_WELLBEING.get("en_US"));
        SECURITY_AND_WELLBEING.put("en_MF",SECURITY_AND_WELLBEING.get("en_US"));


        // With base "B/", pt_PT gives
        // "B/pt-PT/Informacoes-de-viagem/Servico-de-assistencia-ao-cliente". pt_BR, built from the
        // same path, gives an equal string.
        CUSTOMER_SERVICES.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Service-a-la-clientele");
        CUSTOMER_SERVICES.put("en_CA",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Customer-service");
        CUSTOMER_SERVICES.put("en_HR",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Customer-service");
        CUSTOMER_SERVICES.put("hr_HR",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Customer-service");
        CUSTOMER_SERVICES.put("cs_CZ",environment.jaldedorBaseUrl()+"cs-CZ/Travel-information-from-Czech-Republic/Customer-service");
        CUSTOMER_SERVICES.put("nl_NL",environment.jaldedorBaseUrl()+"nl-NL/Reisinformatie/Klantenservice");
        CUSTOMER_SERVICES.put("fr_BE",environment.jaldedorBaseUrl()+"fr-BE/Info-voyage-de-la-Belgique/Service-a-la-clientele");
        CUSTOMER_SERVICES.put("nl_BE",environment.jaldedorBaseUrl()+"nl-BE/Reisinformatie-uit-Belgie/Klantenservice");
        CUSTOMER_SERVICES.put("en_IE",environment.jaldedorBaseUrl()+"en-IE/Travel-information-from-Ireland/Customer-service");
        CUSTOMER_SERVICES.put("en_GB",environment.jaldedorBaseUrl()+"en-GB/Travel-information-from-England/Customer-service");
        CUSTOMER_SERVICES.put("en_US",environment.jaldedorBaseUrl()+"en-CA/Travel-information/Customer-service");
        CUSTOMER_SERVICES.put("es_US",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Atencion-al-cliente");
        CUSTOMER_SERVICES.put("fr_FR",environment.jaldedorBaseUrl()+"fr-FR/Info-voyage-de-la-France/Service-a-la-clientele");
        CUSTOMER_SERVICES.put("fr_CH",environment.jaldedorBaseUrl()+"fr-CH/Info-voyage-de-la-Suisse/Service-a-la-clientele");
        CUSTOMER_SERVICES.put("de_CH",environment.jaldedorBaseUrl()+"de-CH/Reiseinformationen-aus-der-Schweiz/Kundenservice");
        CUSTOMER_SERVICES.put("de_DE",environment.jaldedorBaseUrl()+"de-DE/Reiseinformationen/Kundenservice");
        CUSTOMER_SERVICES.put("de_AT",environment.jaldedorBaseUrl()+"de-AT/Reiseinformationen-aus-Osterreich/Kundenservice");
        CUSTOMER_SERVICES.put("el_GR",environment.jaldedorBaseUrl()+"el-GR/%CE%A0%CE%BB%CE%B7%CF%81%CE%BF%CF%86%CE%BF%CF%81%CE%B9%CE%B5%CF%82-%CF%84%CE%B1%CE%BE%CE%B9%CE%B4%CE%B9%CE%BF%CF%85/%CE%95%CE%BE%CF%85%CF%80%CE%B7%CF%81%CE%B5%CF%84%CE%B7%CF%83%CE%B7-%CF%80%CE%B5%CE%BB%CE%B1%CF%84%CF%89%CE%BD");
        CUSTOMER_SERVICES.put("hu_HU",environment.jaldedorBaseUrl()+"hu-HU/Travel-information-from-Hungary/Customer-service");
        CUSTOMER_SERVICES.put("it_IT",environment.jaldedorBaseUrl()+"it-IT/Informazioni-di-viaggio/Servizio-clienti");
        CUSTOMER_SERVICES.put("pt_PT",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servico-de-assistencia-ao-cliente");
        CUSTOMER_SERVICES.put("es_ES",environment.jaldedorBaseUrl()+"es-ES/Informacion-de-viaje/Atencion-al-cliente");
        CUSTOMER_SERVICES.put("fr_MC",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Service-a-la-clientele");
        CUSTOMER_SERVICES.put("pt_BR",environment.jaldedorBaseUrl()+"pt-PT/Informacoes-de-viagem/Servico-de-assistencia-ao-cliente");
        // This is the last copy block. After it the method only puts the two CONTACT_US keys, so a
        // throw from jaldedorBaseUrl() past this point on a first call leaves every map except
        // CONTACT_US fully filled.
        CUSTOMER_SERVICES.put("en_CO",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_CR",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_CU",CUSTOMER_SERVICES.get("en_CA"));
        CUSTOMER_SERVICES.put("fr_CU",CUSTOMER_SERVICES.get("fr_CA"));
        CUSTOMER_SERVICES.put("en_CW",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_DO",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("fr_GP",CUSTOMER_SERVICES.get("fr_FR"));
        CUSTOMER_SERVICES.put("en_GP",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("fr_HT",CUSTOMER_SERVICES.get("fr_CA"));
        CUSTOMER_SERVICES.put("en_HT",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_HN",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_JM",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("fr_MQ",CUSTOMER_SERVICES.get("fr_FR"));
        CUSTOMER_SERVICES.put("en_MQ",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_MX",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_NI",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_PA",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_LC",CUSTOMER_SERVICES.get("en_US"));
        CUSTOMER_SERVICES.put("en_MF",CUSTOMER_SERVICES.get("en_US"));


        // This fr_CA value is the CUSTOMER_SERVICES fr_CA path plus one more segment,
        // "/Contactez-nous". With base "B/" it is
        // "B/fr-CA/Info-voyage/Service-a-la-clientele/Contactez-nous". The two maps are filled
        // separately, so changing the customer-service path does not carry over here.
        CONTACT_US.put("fr_CA",environment.jaldedorBaseUrl()+"fr-CA/Info-voyage/Service-a-la-clientele/Contactez-nous");
        // This entry is a fixed absolute address rather than being built from jaldedorBaseUrl().
        // Unlike fr_CA above, it stays the same for every Environment passed to initialize.
        CONTACT_US.put("en_CA","https://www.airtransat.ca/en-CA/Travel-information/Customer-service/Contact-us");
    }
}
