// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an image a view model names; the platform maps it to a drawable.
package com.dralanor.scratch.viewmodel;

public interface ImageResource {
}
