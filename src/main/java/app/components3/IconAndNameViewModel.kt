package app.components3

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** A person shown by an icon (initials or avatar) and a name. */
interface IconAndNameViewModel : VMDViewModel

interface UserNameComponent : IconAndNameViewModel
