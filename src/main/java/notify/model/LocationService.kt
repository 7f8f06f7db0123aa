package notify.model

interface LocationService
