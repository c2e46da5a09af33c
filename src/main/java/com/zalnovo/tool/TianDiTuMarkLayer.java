/*
 * Provides the overlay tiles for an ArcGIS Runtime tiled layer, following the same
 * cache-then-network flow as the base layer but with its own service paths and cache root. getTile
 * builds a WMTS GetTile URL from getUrl and the tile key and returns a cached file when one
 * exists. Otherwise, if the network is up, it downloads the tile with readInputStream and saves it
 * through addOfflineCacheFile. checkType selects the service layer and also names the cache
 * subfolder under APP_SDCARD_CACHE_MAP_MARK.
 */
package com.zalnovo.tool;

import com.selvenor.conf.Constants;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.layers.ImageTiledLayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TianDiTuMarkLayer extends ImageTiledLayer {
	
	private TileInfo tileInfo;
	  private Envelope fullExtent;
	  private int checkType;  
	

	    /**
	     * The superclass receives the tiling scheme and extent. checkType must be 1 or 2 for
	     * getUrl to return a service address.
	     */
	    protected TianDiTuMarkLayer(int checkType,TileInfo tileInfo, Envelope fullExtent) {
	      super(tileInfo, fullExtent);
            
           this.checkType=checkType;
	       this.tileInfo=tileInfo;
	       this.fullExtent=fullExtent;
	    }

	 
	    //To control what content will be displayed in the TiledLayer getTile method must be overridden
	    @Override
	    protected byte[] getTile(TileKey tileKey) {
	    	
	    	byte[] tile = null;

	        //Obtain the tile's level, column and row
	        int level = tileKey.getLevel();
	        int column = tileKey.getColumn();
	        int row = tileKey.getRow();

	        //Create the template url
	        String templateURL = this.getUrl() + "&TileMatrix="+level+"&TileCol="+column+"&TileRow="+row;

	        HttpURLConnection conn = null;
	        try {
	            // A tile found on disk is returned at once, without checking the network.
	            tile=getOffLineCacheFile(level,column,row);
	            if(tile!=null)
	            	return tile;
	            // When offline with no cached copy, null is returned.
	            boolean status=MapTilesTool.isNetworkConnected();
	            if(status)
	            {
	            URL url = new URL(templateURL);
	            conn = (HttpURLConnection) url.openConnection();		            
	            conn.setRequestMethod("GET");
	            // The 5000 ms limit covers connecting only, not reading the response.
	            conn.setConnectTimeout(5000);
	            InputStream inputStream = conn.getInputStream();	
	            // A downloaded tile is written to the cache only after the full response is in
	            // memory.
	            tile=readInputStream(inputStream);//Byte Data
	            //缓存下载的瓦片
	            if(tile!=null)
	            	addOfflineCacheFile(level,column,row,tile);

	            }	            
	        } 

	            catch (IOException e) {
	            // All failures are printed and not rethrown, so the caller sees null unless the
	            // bytes were already read.
	            e.printStackTrace();

	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            //Always close the stream and disconnect, even if the request threw an exception
	            if (conn != null) {
	                try{
	                    conn.getInputStream().close();
	                }catch(Exception e){e.printStackTrace();}
	                conn.disconnect();
	            }
	        }
	        return tile;	    	
	    }
	    

	    /**
		 * 获取Url
		 */
		private String getUrl() {

			//Init
			String preTemplateURL = "";
			// Value 1 requests the "cva" layer and value 2 the "cia" layer, both on tile matrix
			// set "c".
			if (checkType == 1){  //道路地图
				preTemplateURL = "http://t0.tianditu.gov.cn/cva_c/wmts?tk=YOUR_TIANDITU_KEY&service=wmts&request=GetTile&version=1.0.0&LAYER=cva&tileMatrixSet=c&&style=default&format=tiles";			    		
			} else if (checkType == 2) {
				 preTemplateURL = "http://t0.tianditu.gov.cn/cia_c/wmts?tk=YOUR_TIANDITU_KEY&service=wmts&request=GetTile&version=1.0.0&LAYER=cia&tileMatrixSet=c&&style=default&format=tiles";	    			
			}
			//Return the url
			return preTemplateURL;
		}
		


	    /**
	     * Reads the stream in 1024-byte chunks until end of stream, closes it, and returns the
	     * collected bytes. An empty body yields a zero-length array.
	     */
	    public static byte[] readInputStream(InputStream inStream) throws Exception {
	        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
	        byte[] buffer = new byte[1024];
	        int len = 0;
	        while ((len = inStream.read(buffer)) != -1) {
	            outStream.write(buffer, 0, len);
	        }
	        inStream.close();
	        outStream.flush();

	        return outStream.toByteArray();
	    }
	    
	    //获取缓存文件
	    private byte[] getOffLineCacheFile(int index,int turnX,int turnY) throws IOException
	    {
	    	// The cache path is mark root/checkType/level/column/row.dat. For example, type 2,
	    	// level 4, column 7, row 1 maps to root//2//4//7//1.dat. Returns null when no such
	    	// file exists.
	    	File rasterfile= new File(Constants.APP_SDCARD_CACHE_MAP_MARK+"//"+checkType+"//"+index+"//"+turnX+"//"+turnY+".dat");
	    	if(!rasterfile.exists())
	    	return null;
	    	FileInputStream fis = new FileInputStream(rasterfile);  
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);  
            byte[] b = new byte[1024];  
            int n;  
            while ((n = fis.read(b)) != -1)  
            {  
                baos.write(b, 0, n);  
            }  
            fis.close();  
           byte[] buffer = baos.toByteArray();  

            return buffer;
	    
	    }
	    //添加缓存文件
	   private void addOfflineCacheFile(int index,int turnX,int turnY,byte[] tileByte)
	   {
		   
		   // The directory chain is built one level at a time, creating each folder only when it
		   // is missing.
		   File bsfile=new File(Constants.APP_SDCARD_CACHE_MAP_MARK);
		   if(!bsfile.exists())
		   bsfile.mkdirs();
		   
		   File bsfiles=new File(Constants.APP_SDCARD_CACHE_MAP_MARK+"//"+checkType);
		   if(!bsfiles.exists())
		   bsfiles.mkdirs();
		   
		   File file =new File(Constants.APP_SDCARD_CACHE_MAP_MARK+"//"+checkType+"//"+index);		  		   
		   if(!file.exists())
			file.mkdirs(); 
		   File file2 =new File(Constants.APP_SDCARD_CACHE_MAP_MARK+"//"+checkType+"//"+index+"//"+turnX);		  		   
		   if(!file2.exists())
			file2.mkdirs();
		   
		   File rasterfile= new File(Constants.APP_SDCARD_CACHE_MAP_MARK+"//"+checkType+"//"+index+"//"+turnX+"//"+turnY+".dat");
		   // An existing tile file is left untouched, so only the first download of a tile is
		   // stored.
		   if(!rasterfile.exists())
		   {
			    
			    FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(rasterfile);
					   fos.write(tileByte);
					   fos.close();
					   
				} catch (IOException e) {
					 // Write errors are printed only. The caller still uses the tile it
					 // downloaded.
					 e.printStackTrace();
				}
		   		   
		   }
		   
	   }
	

}
