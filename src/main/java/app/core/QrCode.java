/*
 * Mutable holder for the properties of a generated symbol: its size, whether it is compact, its
 * number of layers and code words, and the rendered BitMatrix. The fields are public and set
 * independently, so nothing here keeps them consistent with each other or with the matrix.
 */
package app.core;


import com.google.zxing.common.BitMatrix;
public final class QrCode
{
    public int size;
    public boolean compact;
    public int codeWords;
    public int layers;
    /**
     * Stays null until setMatrix is called.
     */
    public BitMatrix matrix;

    public int getCodeWords()
    {
        return codeWords;
    }

    public int getLayers()
    {
        return layers;
    }

    public BitMatrix getMatrix()
    {
        return matrix;
    }

    public int getSize()
    {
        return size;
    }

    public boolean isCompact()
    {
        return compact;
    }

    //// Mutators

    public void setCompact(boolean compact)
    {
        this.compact = compact;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public void setLayers(int layers)
    {
        this.layers = layers;
    }

    public void setCodeWords(int codeWords)
    {
        this.codeWords = codeWords;
    }

    public void setMatrix(BitMatrix matrix)
    {
        this.matrix = matrix;
    }
}
