/*
 * Wraps the source image given to IprtPrinterProcesser.process, keeping its concrete type T.
 */
package com.printer.psdk.imagep.common.types;

/**
 * The image handed to a processor.
 */
public class ProcessInput<T extends ISourceImage> {

    private final T image;

    public ProcessInput(T image) {
        this.image = image;
    }

    public T getImage() {
        return image;
    }
}
