/*
 * Holds a mutable title, link and iconRedId for one travel info entry.
 */
package com.jaldedor.airtransat.travel_info

class TravelInfoItem (var title: String, var link: String, var iconRedId: Int){

}
