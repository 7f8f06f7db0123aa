package app.viewmodel

/** What a section's content column is (the newsletter form's phone section); the first commit names it and calls no member. */
interface ContentColumnScope
