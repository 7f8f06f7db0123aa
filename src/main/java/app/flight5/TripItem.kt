package app.flight5

interface TripItem
