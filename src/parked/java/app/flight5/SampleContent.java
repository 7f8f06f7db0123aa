/*
 * Builds fixed sample content for the destination, assistance, notice and trip-preparation
 * screens, all in one static initializer that runs once when the class is first used. Each public
 * static final field is assigned exactly once there, from view-data objects built in a set order:
 * excursions, alerts, representatives and their schedules, representative display sections,
 * country and airport choices, recommendation sections and loading sections. Schedule times are
 * read from the clock during that initialization, so they are relative to class-load time rather
 * than fixed. createHotelRooms is separate and builds a fresh three-room list on every call. The
 * class is abstract and only its static members appear, so callers use it without an instance.
 */
package app.flight5;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper;
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent;
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent;
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor;

import com.lansano.otpublishers.headless.UI.extensions.f_2;

import app.models.types.AlertLevel;
import app.models.types.Destination;
import app.models.types.TransferType;

import app.notices.ActivitySection;
import app.notices.ActivityViewData;
import app.notices.AirportViewData;
import app.notices.AlertViewData;
import app.notices.ConsentNamed;
import app.notices.ContentItem;
import app.notices.CountryViewData;
import app.notices.CulinarySection;
import app.notices.CulinaryViewData;
import app.notices.GalveDor;
import app.notices.OpenStatus;
import app.notices.WeatherSection;

import app.imageresources.IconResource;

import app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative;
import app.flight3.FlightFragment.Data.Node.TripDetails.Assistance.DestinationRepresentative.Schedule;

import app.ui.Clock;
import app.ui.Timestamp;
import app.ui.Timestamps;
import app.ui.Units;

import app.excursion.DestinationExcursionContent;
import app.components3.LabeledContent;
import app.dimensions.Dimension;
import app.flight.adapter.ParserUtils;
import app.galvedor.GalveDorNavigationData;
import app.passport.LoadingSection;
import app.passport.RequirementGroupContent;
import app.passport.Section;
import app.passport.TravelOpenness;
import app.assistance2.IdentifiableContent;
import app.assistance2.OnCallSection;
import app.assistance2.RepresentativeListContent;
import app.assistance2.TitleSection;
import app.viewmodels.UserNameViewModel;
import app.localization.Language;
import app.contacts.ContactIcons;
import notify.model.GeoPoint;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.IterableUtils;
import collections.SingletonLists;
import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

/** Sample data for the destination, assistance and notice screens. */
public abstract class SampleContent {
    /**
     * Detail view for one excursion: three image links, two traveler names, and a title and
     * description identical to the second entry of excursions.
     */
    public static final ExcursionDetailsViewData featuredTour;
    /**
     * Raw List holding four DestinationExcursionViewData in array order; callers must cast the
     * elements themselves.
     */
    public static final List excursions;
    /**
     * LOW-level alert whose body is plain text, with blank lines between paragraphs.
     */
    public static final AlertViewData maintenanceNotice;
    /**
     * HIGH-level alert whose body is HTML markup rather than plain text.
     */
    public static final AlertViewData technicalDifficultiesNotice;
    /**
     * Two DestinationRepresentative entries, each with two Schedule slots measured from the moment
     * the static block ran.
     */
    public static final List venueStaff;
    /**
     * Mixed IdentifiableContent list in display order: title, representative list, title,
     * representative list, title, then an on-call section.
     */
    public static final List representativeSections;
    /**
     * Seven CountryViewData followed by two AirportViewData, typed as ConsentNamed so that both
     * kinds fit in one list.
     */
    public static final List countriesAndAirports;
    /**
     * Wraps three recommendation sections in the order weather, activities, culinary.
     */
    public static final GalveDor tripActivities;
    /**
     * Three LoadingSection entries: one openness summary, then two requirement groups.
     */
    public static final List loadingSections;

    static {
        // These three image links are reused for the second excursion and for the first two image
        // descriptors built further down.
        List tourImages = CollectionUtils.listOf(new String[]{"https://media.voyagia.example/getmedia/a9ee6b87-eda5-4dca-9664-6cd10f5dcc1d/Cenote-Maya-001.aspx",
                "https://media.voyagia.example/getmedia/4ac5eef6-bebd-47be-93d8-d54b96fa04d2/Cenote-Maya-002.aspx",
                "https://media.voyagia.example/getmedia/4bb15475-bc32-42f9-b669-5ffff1f342d9/Cenote-Maya-003.aspx"});
        List travelerNames = CollectionUtils.listOf(new String[]{"Julie Lavoie", "Martin Lavoie"});
        // Arguments are positional; the run of nulls and the trailing 504 and null are passed
        // exactly as given.
        featuredTour = new ExcursionDetailsViewData(tourImages, "Tour Cenotes Paradise",
                "Naviguez sur la mer des Cara\u00efbes jusqu\u2019\u00e0 l\u2019exotique Isla Mujeres pour une journ\u00e9e compl\u00e8te de plaisir pour tous... en faisant de la plong\u00e9e en apn\u00e9e dans les eaux cristallines au-dessus du r\u00e9cif de corail.",
                null, null, null, null, null, null, "\u00c0 l\u2019h\u00f4tel du client", "https://www.voyagia.example",
                "Trafictours Cancun", travelerNames, 504, null);
        List xelHaImages = SingletonLists.listOf("");
        // The boxed Double values fill three nullable numeric slots: the first excursion sets only
        // the first slot (1.0), the second only the second (4.0), the third the second and third
        // (5.0, 30.0), and the fourth all three (2.0, 5.0, 30.0).
        Double xelHaValue = 1.0;
        // Positional fields after the description are id "1", a category label and a short
        // category key; the fourth excursion reuses the same id and category.
        DestinationExcursionViewData xelHa = new DestinationExcursionViewData(xelHaImages, "Xel-Ha Park",
                "Immerse yourself in a snorkeller&rsquo;s paradise with a spectacular inlet and fun activities, surrounded by the harmony of the lush jungle in an all-inclusive park.",
                "1", "Aquatic excursion", "Aquatic", xelHaValue, null, null, null, null);
        List cenotesImages = CollectionUtils.listOf(new String[]{"https://media.voyagia.example/getmedia/a9ee6b87-eda5-4dca-9664-6cd10f5dcc1d/Cenote-Maya-001.aspx",
                "https://media.voyagia.example/getmedia/4ac5eef6-bebd-47be-93d8-d54b96fa04d2/Cenote-Maya-002.aspx",
                "https://media.voyagia.example/getmedia/4bb15475-bc32-42f9-b669-5ffff1f342d9/Cenote-Maya-003.aspx"});
        Double cenotesValue = 4.0;
        // Only this excursion fills the slot after the numeric ones, with a pickup-place text.
        DestinationExcursionViewData cenotes = new DestinationExcursionViewData(cenotesImages, "Tour Cenotes Paradise",
                "Naviguez sur la mer des Cara\u00efbes jusqu\u2019\u00e0 l\u2019exotique Isla Mujeres pour une journ\u00e9e compl\u00e8te de plaisir pour tous... en faisant de la plong\u00e9e en apn\u00e9e dans les eaux cristallines au-dessus du r\u00e9cif de corail.",
                "2", "Entertainment excursion", "Entertainment", null, cenotesValue, null, "\u00c0 l\u2019h\u00f4tel du client",
                null);
        List xcaretImages = SingletonLists.listOf("https://media.voyagia.example/getmedia/59e0c53d-d187-40d4-8385-a85ad1f582ac/Xcaret-Plus-Tour-001.aspx");
        Double xcaretSecondValue = 5.0;
        Double xcaretThirdValue = 30.0;
        DestinationExcursionViewData xcaret = new DestinationExcursionViewData(xcaretImages, "XCaret Plus Tour",
                "A majestic park by the sea that highlights the natural and cultural treasures of Mexico. Underground rivers, unparalleled flora and fauna and more than 40 attractions will have you experiencing Mexico at every turn.",
                "3", "Cultural excursion", "Cultural", null, xcaretSecondValue, xcaretThirdValue, null, null);
        List jollyRogerImages = CollectionUtils.listOf(new String[]{"https://media.voyagia.example/getmedia/179ce37d-ea0d-4620-a5be-18c3437fbaa3/Jolly-Roger-Deluxe-01.aspx",
                "https://media.voyagia.example/getmedia/18a332ee-f3e6-4c78-bfdf-1e0fb4736d92/Jolly-Roger-Deluxe-02.aspx",
                "https://media.voyagia.example/getmedia/6d857a57-984f-4dc5-aa8b-0a8a445eabeb/Jolly-Roger-Deluxe-03.aspx"});
        // The array is sized for four entries and filled in index order, and that order becomes
        // the order of the excursions list.
        DestinationExcursionViewData[] excursionArray = new DestinationExcursionViewData[4];
        excursionArray[0] = xelHa;
        excursionArray[1] = cenotes;
        excursionArray[2] = xcaret;
        Double jollyRogerFirstValue = 2.0;
        Double jollyRogerSecondValue = 5.0;
        Double jollyRogerThirdValue = 30.0;
        // The fourth excursion is built inline straight into the last slot.
        excursionArray[3] = new DestinationExcursionViewData(jollyRogerImages, "Jolly Roger Deluxe",
                "Enjoy an epic show on board the famous pirate ship Jolly Roger, live the adventure with Black Jack and his crew looking for the &quot;Golden Fleece&quot;. See the swords, daggers, whips and many more weapons in acrobatic fights, between ropes, bombardments with cannons and exploding fireworks to illuminate the skies of Cancun, which will make you feel part of this reckless spectacle. Enjoy a deluxe included bar for adults, never seen in any activity, with the best brands and fine cocktails.",
                "1", "Aquatic excursion", "Aquatic", jollyRogerFirstValue, jollyRogerSecondValue, jollyRogerThirdValue, null, null);
        // The full four-element array is wrapped only after every slot is set, so the list never
        // holds a null.
        excursions = CollectionUtils.listOf(excursionArray);
        // Three image contents, wrapped with ids "1" to "3"; every one is a remote descriptor that
        // uses the excursion placeholder icon as its fallback.
        VMDIdentifiableContentWrapper[] imageWrappers = new VMDIdentifiableContentWrapper[3];
        IconResource placeholder = IconResource.DESTINATION_EXCURSION_IMAGE_PLACEHOLDER;
        VMDImageDescriptor.Remote firstRemote = new VMDImageDescriptor.Remote("https://media.voyagia.example/getmedia/a9ee6b87-eda5-4dca-9664-6cd10f5dcc1d/Cenote-Maya-001.aspx",
                placeholder);
        // The same trailing arguments (null, 2, null) are used for all three descriptors.
        VMDImageDescriptorContent firstImage = new VMDImageDescriptorContent(firstRemote, null, 2, null);
        imageWrappers[0] = new VMDIdentifiableContentWrapper<>("1", firstImage);
        VMDImageDescriptor.Remote secondRemote = new VMDImageDescriptor.Remote("https://media.voyagia.example/getmedia/4ac5eef6-bebd-47be-93d8-d54b96fa04d2/Cenote-Maya-002.aspx",
                placeholder);
        VMDImageDescriptorContent secondImage = new VMDImageDescriptorContent(secondRemote, null, 2, null);
        imageWrappers[1] = new VMDIdentifiableContentWrapper<>("2", secondImage);
        // Unlike the first two descriptors, this one is given no link text.
        VMDImageDescriptor.Remote thirdRemote = new VMDImageDescriptor.Remote("", placeholder);
        VMDImageDescriptorContent thirdImage = new VMDImageDescriptorContent(thirdRemote, null, 2, null);
        imageWrappers[2] = new VMDIdentifiableContentWrapper<>("3", thirdImage);
        List imageContents = CollectionUtils.listOf(imageWrappers);
        IconResource clockIcon = IconResource.CLOCK_ICON;
        // The duration is shown as text paired with the clock icon; LabeledContent then wraps it
        // with an empty label.
        VMDTextImagePairContent durationContent = new VMDTextImagePairContent("1 day", clockIcon, null, 4, null);
        LabeledContent durationSection = new LabeledContent(durationContent, "");
        // The category uses plain text content with no icon, wrapped in the same kind of labeled
        // container.
        VMDTextContent categoryContent = new VMDTextContent("Aquatic");
        LabeledContent categorySection = new LabeledContent(categoryContent, "");
        // A fixed Dimension of 24 is passed alongside the id, images, title and the two labeled
        // sections.
        Dimension dimension = new Dimension(24);
        new DestinationExcursionContent("123456", imageContents, "Tour Cenotes Paradise", durationSection, categorySection, dimension);
        AlertLevel lowLevel = AlertLevel.LOW;
        // Start and end are each read from the clock separately, so for both alerts the window is
        // at most a few instants wide at load time.
        Timestamp maintenanceStart = Timestamp.Companion.now();
        Timestamp maintenanceEnd = Timestamp.Companion.now();
        // The boolean true sits between the start and end timestamps; the final null is passed as
        // given.
        maintenanceNotice = new AlertViewData(lowLevel, maintenanceStart, true, maintenanceEnd, "P\u00e9riode d\u2019entretien planifi\u00e9e",
                "Veuillez prendre note qu'en raison d\u2019une p\u00e9riode d\u2019entretien planifi\u00e9e sur nos sites, il sera impossible d\u2019utiliser le moteur de recherche, de s\u00e9lectionner votre si\u00e8ge, d\u2019effectuer une r\u00e9servation en ligne ou d\u2019acc\u00e9der \u00e0 la section \u201cG\u00e9rer ma r\u00e9servation\u201d \u00e0 partir de 23h (HAE) ce soir.\n\nVeuillez contacter notre Centre de r\u00e9servations pour r\u00e9server votre voyage\n\nMerci de votre compr\u00e9hension.",
                null);
        AlertLevel highLevel = AlertLevel.HIGH;
        Timestamp difficultiesStart = Timestamp.Companion.now();
        Timestamp difficultiesEnd = Timestamp.Companion.now();
        technicalDifficultiesNotice = new AlertViewData(highLevel, difficultiesStart, true, difficultiesEnd, "Difficult\u00e9s techniques - Enregistrement en ligne",
                "<p>Nous \u00e9prouvons pr\u00e9sentement des <strong>difficult\u00e9s techniques intermittentes avec l'enregistrement en ligne</strong>.Vous devez proc\u00e9der \u00e0 l'enregistrement au comptoir \u00e0 l'a\u00e9roport car ce service n'est <strong>pas disponible via notre centre d'appel</strong>.</p><p>La situation est temporaire et devrait \u00eatre r\u00e9gl\u00e9e sous peu.</p><p>Nous vous prions de nous excuser des inconv\u00e9nients.</p><p>Pour plus d'information, visitez le <a href=\"https://voyagia.example\">https://voyagia.example</a>",
                null);
        // One clock reading is taken here, and nowValue is the single base for every
        // representative schedule, so all offsets below share one origin.
        Timestamp now = Timestamps.fromEpoch(Clock.now());
        double three = 3;
        // Units.hours turns a count of hours into the time unit that Timestamps.plus adds; the
        // middle 0 argument is passed unchanged in every call.
        double threeHours = Units.hours(three);
        double nowValue = now.value;
        double inThreeHours = Timestamps.plus(nowValue, 0, threeHours);
        // The first slot has no location and runs from now to now plus 3 hours.
        Schedule firstSchedule = new Schedule(null, nowValue, inThreeHours, null);
        Schedule[] firstSchedules = new Schedule[2];
        firstSchedules[0] = firstSchedule;
        double lobbyStart = Timestamps.plus(nowValue, 0, Units.hours(5));
        double lobbyEnd = Timestamps.plus(nowValue, 0, Units.hours(8));
        // The second slot, at the lobby, runs from now+5h to now+8h, leaving a two-hour gap after
        // the first slot.
        firstSchedules[1] = new Schedule("Lobby", lobbyStart, lobbyEnd, null);
        List firstScheduleList = CollectionUtils.listOf(firstSchedules);
        // The first representative has an avatar link and no value in the fourth position.
        DestinationRepresentative firstRepresentative = new DestinationRepresentative("Sam", "Roy",
                "https://avatars.example/avatar-1.jpg", null, firstScheduleList);
        double toiletStart = Timestamps.plus(nowValue, 0, Units.hours(2));
        double four = 4;
        double toiletEnd = Timestamps.plus(nowValue, 0, Units.hours(four));
        // The second representative's first slot runs from now+2h to now+4h, so it overlaps the
        // first representative's 0h–3h slot.
        Schedule toiletSchedule = new Schedule("Toilet", toiletStart, toiletEnd, null);
        DestinationRepresentative[] representatives = new DestinationRepresentative[2];
        representatives[0] = firstRepresentative;
        Schedule[] secondSchedules = new Schedule[2];
        secondSchedules[0] = toiletSchedule;
        double one = 1;
        // The day offset is recomputed for the end time instead of reusing tomorrowStart: start =
        // now+1 day, end = now+1 day+4h.
        double tomorrowStart = Timestamps.plus(nowValue, 0, Units.days(one));
        double tomorrowEnd = Timestamps.plus(Timestamps.plus(nowValue, 0, Units.days(one)), 0, Units.hours(four));
        secondSchedules[1] = new Schedule(null, tomorrowStart, tomorrowEnd, null);
        List secondScheduleList = CollectionUtils.listOf(secondSchedules);
        // The second representative is given no avatar link.
        representatives[1] = new DestinationRepresentative("Luc", "Brun", null, null, secondScheduleList);
        venueStaff = CollectionUtils.listOf(representatives);
        // The sections from here on carry literal hour labels such as "13h-18h"; they are not
        // computed from the schedules in venueStaff.
        TitleSection todayTitle = new TitleSection("title_1", "Today");
        IconResource onCallIcon = IconResource.ON_CALL_ICON;
        ContactIcons defaultIcon = ContactIcons.DEFAULT;
        // The icon argument comes from f_2.a applied to the default contact icon; the same call is
        // repeated for each of the three users.
        UserNameViewModel firstUser = new UserNameViewModel("Sam", "Roy", f_2.a(defaultIcon),
                null, 8, null);
        // Each RepresentativeInfo holds an id, hour-range text, an icon, a status or place label,
        // and the user; the on-call icon is paired with "on call" and the map-marker icon with a
        // place name.
        RepresentativeListContent.RepresentativeInfo onCallRepresentative = new RepresentativeListContent.RepresentativeInfo("rep_1", "13h-18h", onCallIcon, "on call", firstUser);
        IconResource mapMarkerIcon = IconResource.MAP_MARKER_ICON;
        UserNameViewModel secondUser = new UserNameViewModel("Luc", "Brun", f_2.a(defaultIcon), null, 8,
                null);
        List todayRepresentatives = CollectionUtils.listOf(new RepresentativeListContent.RepresentativeInfo[]{onCallRepresentative,
                new RepresentativeListContent.RepresentativeInfo("rep_2", "19h-22h", mapMarkerIcon, "Lobby", secondUser)});
        // The "Today" list holds two representatives in order; "Tomorrow" below holds one.
        RepresentativeListContent todayList = new RepresentativeListContent("list_1", todayRepresentatives);
        TitleSection tomorrowTitle = new TitleSection("title_2", "Tomorrow");
        UserNameViewModel thirdUser = new UserNameViewModel("Sam", "Roy", f_2.a(defaultIcon), null, 8,
                null);
        // Built with SingletonLists, so this list has exactly one entry.
        List tomorrowRepresentatives = SingletonLists.listOf(new RepresentativeListContent.RepresentativeInfo("rep_3", "13h-18h", onCallIcon, "on call", thirdUser));
        // The "Wednesday" title is followed by the on-call section rather than by a representative
        // list, and that section is the last entry.
        representativeSections = CollectionUtils.listOf(new IdentifiableContent[]{todayTitle, todayList, tomorrowTitle,
                new RepresentativeListContent("list_2", tomorrowRepresentatives), new TitleSection("title_3", "Wednesday"),
                new OnCallSection("", onCallIcon, "Repr\u00e9sentants sur appel",
                "Veuillez communiquer avec le bureau des repr\u00e9sentants en cliquant sur le bouton \u201cAppeler\u201d ci-dessous.",
                null)});
        // Countries come first and airports last; each country has a code and a name, and each
        // airport has a code, a name and a city.
        countriesAndAirports = CollectionUtils.listOf(new ConsentNamed[]{new CountryViewData("CAN", "Canada"), new CountryViewData("AFG", "Afghanistan"),
                new CountryViewData("AFS", "Afrique du Sud"), new CountryViewData("ALB", "Albanie"), new CountryViewData("ALG", "Alg\u00e9rie"),
                new CountryViewData("FR", "France"), new CountryViewData("USA", "\u00c9tats-Unis"),
                new AirportViewData("YUL", "A\u00e9roport de Montr\u00e9al", "Montr\u00e9al"),
                new AirportViewData("YVR", "A\u00e9roport de Vancouver", "Vancouver")});
        Destination transferView = Destination.VIEW_TRANSFER;
        IconResource airportHotelIcon = IconResource.TRANSFER_AIRPORT_HOTEL_ICON;
        TransferType toHotel = TransferType.TO_HOTEL;
        new TransferViewData(transferView, "transferHotel",
                "Info importante sur le transfert aujourd\u2019hui: Veuillez vous pr\u00e9senter au lieu et heure indiqu\u00e9e pour \u00eatre conduit \u00e0 l'h\u00f4tel B.",
                airportHotelIcon, "Transfert vers l\u2019h\u00f4tel",
                "Une navette vous attendra \u00e0 l\u2019a\u00e9roport et vous emm\u00e8nera \u00e0 votre h\u00f4tel.",
                "Consultez les mises \u00e0 jour de l\u2019horaire de transfert la veille de votre d\u00e9part",
                "Ven. 8 ao\u00fbt d\u00e8s votre arriv\u00e9e", toHotel,
                "Passez devant les stations de taxis et prenez la sortie Tour Operators sur la gauche. Le point de rencontre est la section C, quai 100.",
                "Des repr\u00e9sentants de Voyagia seront \u00e0 l'ext\u00e9rieur");
        TransferType toAirport = TransferType.TO_AIRPORT;
        new TransferViewData(transferView, "transferAirport", null, airportHotelIcon, "Transfert vers l\u2019a\u00e9roport",
                "Une navette vous attendra \u00e0 l\u2019h\u00f4tel et vous emm\u00e8nera \u00e0 votre a\u00e9roport.",
                null, "Ven. 8 ao\u00fbt d\u00e8s votre arriv\u00e9e", toAirport, null,
                "Des repr\u00e9sentants de Voyagia seront \u00e0 l'ext\u00e9rieur");
        IconResource genericTransferIcon = IconResource.TRANSFER_GENERIC_ICON;
        new TransferViewData(transferView, "transferGeneric", null, genericTransferIcon, "Transfert", "Aeroport CDG - Hotel Des Mines", null,
                "Ven. 8 ao\u00fbt d\u00e8s votre arriv\u00e9e", toHotel, null, null);
        Destination welcomeView = Destination.VIEW_WELCOME_SESSION;
        double sessionStart = Clock.now();
        Language french = Language.FRENCH;
        WelcomeSessionsViewData.Session hospitalitySession = new WelcomeSessionsViewData.Session(sessionStart, "Table d'hospitalit\u00e9", french, null);
        double welcomeTime = Timestamps.plus(Clock.now(), 0, Units.hours(three));
        WelcomeSessionsViewData.Session veltaRen = new WelcomeSessionsViewData.Session(welcomeTime, "Accueil", french, null);
        WelcomeSessionsViewData.Session[] sessions = new WelcomeSessionsViewData.Session[3];
        sessions[0] = hospitalitySession;
        sessions[1] = veltaRen;
        double toiletsTime = Timestamps.plus(Clock.now(), 0, Units.hours(20));
        Language english = Language.ENGLISH;
        sessions[2] = new WelcomeSessionsViewData.Session(toiletsTime, "Toilets", english, null);
        List sessionList = CollectionUtils.listOf(sessions);
        new WelcomeSessionsViewData(welcomeView, "welcomeSessions", sessionList);
        // Weather is the first of the three sections placed in tripActivities; its number and two
        // string values are passed as given.
        WeatherSection weather = new WeatherSection("", "Y fa bo, y fa chaud, on aime ca", 28.0, "26", "34");
        // Five placeholder activities numbered 0 to 4
        IntProgression activityRange = new IntRange(0, 4);
        // This only sets the ArrayList's starting capacity, falling back to 10; the loop below
        // decides how many elements are added.
        int activityCount = IterableUtils.collectionSizeOrDefault(activityRange, 10);
        ArrayList<ActivityViewData> activities = new ArrayList<>(activityCount);
        IntProgressionIterator activityIterator = activityRange.iterator();
        // hasNext is read as a field; the iterator yields 0, 1, 2, 3, 4 because the range includes
        // its end.
        while (activityIterator.hasNext) {
            int index = activityIterator.nextInt();
            String id = String.valueOf(index);
            // The title joins the index with the "Title " text through ParserUtils, so index 2
            // produces a title built from 2 and that prefix.
            String title = ParserUtils.concatIntAndString(index, "Title ");
            // Every activity gets the same 0.0, 0.0 GeoPoint, a fixed three-line description and
            // empty strings in the other text slots.
            GeoPoint location = new GeoPoint(0.0, 0.0);
            activities.add(new ActivityViewData(id, "", title, "Description\non three\nlines", location, "", ""));
        }
        // The activities list is handed to the section as built; nothing changes it afterwards.
        ActivitySection activitySection = new ActivitySection("Activities", activities);
        // Five placeholder culinary specialities numbered 0 to 4
        IntProgression culinaryRange = new IntRange(0, 4);
        // The same sizing and iteration as the activity loop, producing five culinary entries with
        // ids "0" to "4".
        int culinaryCount = IterableUtils.collectionSizeOrDefault(culinaryRange, 10);
        ArrayList<CulinaryViewData> culinaryItems = new ArrayList<>(culinaryCount);
        IntProgressionIterator culinaryIterator = culinaryRange.iterator();
        while (culinaryIterator.hasNext) {
            int index = culinaryIterator.nextInt();
            String id = String.valueOf(index);
            String title = ParserUtils.concatIntAndString(index, "Title ");
            culinaryItems.add(new CulinaryViewData(id, "", title, "Description\non three\nlines"));
        }
        // The array order fixes the display order: weather, then activities, then culinary
        // specialities.
        List recommendationSections = CollectionUtils.listOf(new ContentItem[]{weather, activitySection, new CulinarySection("Culinary specialities", culinaryItems)});
        tripActivities = new GalveDor(recommendationSections);
        OpenStatus open = OpenStatus.OPEN;
        IconResource checkmarkIcon = IconResource.CHECKMARK_CIRCLE_FILL;
        // The openness summary is marked true, with OPEN status and the filled checkmark icon, and
        // it becomes the first loading section.
        TravelOpenness openness = new TravelOpenness("loading_openness", true, open, checkmarkIcon,
                "La plupart des voyageurs en provenance de Canada peuvent se rendre au Portugal, mais avec des restrictions.");
        IconResource checklistIcon = IconResource.CHECKLIST_CHECKED;
        // This one empty-list instance is shared as the child list of all six sections below.
        EmptyList emptyList = EmptyList.INSTANCE;
        // All three main-group sections use the checklist icon, but only the first has body text.
        List mainSections = CollectionUtils.listOf(new Section[]{new Section("loading_group_1_section_1", true, "Passeport et formulaires",
                checklistIcon, "Si vous avez un passeport canadien, vous \u00eates pr\u00eat \u00e0 partir.", emptyList),
                new Section("loading_group_1_section_2", true, "Passeport et formulaires", checklistIcon, null, emptyList),
                new Section("loading_group_1_section_3", true, "Passeport et formulaires", checklistIcon, null, emptyList)});
        RequirementGroupContent mainGroup = new RequirementGroupContent("loading_main_group", mainSections);
        // The secondary group repeats the same title with neither an icon nor body text.
        List secondarySections = CollectionUtils.listOf(new Section[]{new Section("loading_group_2_section_1", true, "Passeport et formulaires",
                null, null, emptyList),
                new Section("loading_group_2_section_2", true, "Passeport et formulaires", null, null, emptyList),
                new Section("loading_group_2_section_3", true, "Passeport et formulaires", null, null, emptyList)});
        // Order: openness summary, then the main group, then the secondary group, each with its
        // own fixed id.
        loadingSections = CollectionUtils.listOf(new LoadingSection[]{openness, mainGroup, new RequirementGroupContent("loading_secondary_group", secondarySections)});
        new ActivityViewData("", "", "Visit the historic district of Bel\u00e9m",
                "Explore the iconic Bel\u00e9m Tower, a UNESCO World Heritage Site, and indulge in delicious past\u00e9is de nata (Portuguese custard tarts) at the renowned Past\u00e9is de Bel\u00e9m bakery. While in the area, don't miss the impressive Jer\u00f3nimos Monastery and the Monument to the Discoveries, both of which offer a glimpse into Portugal's rich maritime history.",
                null, "", "");
        new GalveDorNavigationData(1, "", "Montreal", "", "", "");
    }

    /**
     * Returns a new list on every call, holding three rooms that share title, occupancy, view and
     * plan text and differ only in image link; each room gets its own freshly built two-traveler
     * list.
     */
    public static List createHotelRooms() {
        // Each Traveler takes a first name, a last name, two false flags among nulls, and 4088 in
        // the second-to-last position, all positional.
        List firstTravelers = CollectionUtils.listOf(new Travelers.Traveler[]{new Travelers.Traveler("Julie", "Lavoie", false, null, null, false, null, null, null,
                null, null, null, 4088, null),
                new Travelers.Traveler("Martin", "Lavoie", false, null, null, false, null, null, null, null, null, null, 4088,
                null)});
        HotelRooms.Hotel.Room firstRoom = new HotelRooms.Hotel.Room("https://imageio.forbes.com/specials-images/imageserve/5cdb058a5218470008b0b00f/Nobu-Ryokan-Malibu/0x0.jpg?format=jpg&height=1009&width=2000",
                "Suite Junior Superieure Ai", "Occupation double", "Vue choix de l\u2019h\u00f4telier", firstTravelers,
                "Plan tout inclut");
        List secondTravelers = CollectionUtils.listOf(new Travelers.Traveler[]{new Travelers.Traveler("Julie", "Lavoie", false, null, null, false, null, null, null,
                null, null, null, 4088, null),
                new Travelers.Traveler("Martin", "Lavoie", false, null, null, false, null, null, null, null, null, null, 4088,
                null)});
        HotelRooms.Hotel.Room secondRoom = new HotelRooms.Hotel.Room("https://assets-global.website-files.com/5c6d6c45eaa55f57c6367749/624b471bdf247131f10ea14f_61d31b8dbff9b500cbd7ed32_types_of_rooms_in_a_5-star_hotel_2_optimized_optimized.jpeg",
                "Suite Junior Superieure Ai", "Occupation double", "Vue choix de l\u2019h\u00f4telier", secondTravelers,
                "Plan tout inclut");
        // The first traveler of the third room is built on its own before the array, but with the
        // same arguments as the inline travelers.
        Travelers.Traveler firstTraveler = new Travelers.Traveler("Julie", "Lavoie", false, null, null, false, null, null, null, null, null, null, 4088,
                null);
        // The array is filled in index order, with the third room built inline, and that order is
        // the order of the returned list.
        HotelRooms.Hotel.Room[] rooms = new HotelRooms.Hotel.Room[3];
        rooms[0] = firstRoom;
        rooms[1] = secondRoom;
        List thirdTravelers = CollectionUtils.listOf(new Travelers.Traveler[]{firstTraveler,
                new Travelers.Traveler("Martin", "Lavoie", false, null, null, false, null, null, null, null, null, null, 4088,
                null)});
        rooms[2] = new HotelRooms.Hotel.Room("https://www.rwlasvegas.com/wp-content/uploads/2022/05/crockfords-las-vegas-standard-deluxe-bedroom_1000x880.jpg",
                "Suite Junior Superieure Ai", "Occupation double", "Vue choix de l\u2019h\u00f4telier", thirdTravelers,
                "Plan tout inclut");
        // The list is wrapped only after every slot is set, so no entry is null.
        return CollectionUtils.listOf(rooms);
    }
}
