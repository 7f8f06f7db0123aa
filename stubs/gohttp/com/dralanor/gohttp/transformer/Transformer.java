// Stand-in for the maker's HTTP library (com.dralanor.gohttp): turns an executor response into a GoResponse.
package com.dralanor.gohttp.transformer;

import com.dralanor.gohttp.GoResponse;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.executor.ExecutorResponse;

public interface Transformer {
    <T> GoResponse<T> transform(ExecutorResponse response, Class<T> clazz) throws GoRequestException;
}
